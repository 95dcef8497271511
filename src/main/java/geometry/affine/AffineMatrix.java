package geometry.affine;

import android.graphics.PointF;

import java.io.Serializable;
import java.util.Arrays;

/**
 * A 2D affine transform held as the top two rows of a 3x3 matrix: x' = scaleX*x + skewX*y +
 * transX, y' = skewY*x + scaleY*y + transY. type is transient, so after deserialization it reads 0
 * (TYPE_IDENTITY) whatever the elements are.
 */
public class AffineMatrix implements Cloneable, Serializable {
	/**
	 * Specifies the type of the matrix.
	 */
	transient int type;
	/**
     * The X coordinate scaling element of the 3x3 
     * matrix.
     */
    double scaleX;

	/**
     * The Y coordinate shearing element of the 3x3 
     * matrix.
     */
    double skewY;

	/**
     * The X coordinate shearing element of the 3x3 
     * matrix.
     */
    double skewX;

	/**
     * The Y coordinate scaling element of the 3x3 
     * matrix.
     */
    double scaleY;

	/**
     * The X coordinate translation element of the 3x3 
     * matrix.
     */
    double transX;
	/**
     * The Y coordinate translation element of the 3x3 
     * matrix.
     */
    double transY;

    
    public AffineMatrix() {
		type = TYPE_IDENTITY;
		scaleX = 1.0;
		skewY = 0.0;
		skewX = 0.0;
		scaleY = 1.0;
		transX = 0.0;
		transY = 0.0;
	}

	/**
	 * Arguments are in column order m00, m10, m01, m11, m02, m12, the same order getMatrix writes.
	 */
	public AffineMatrix(double m00, double m10, double m01, 
                        double m11, double m02, double m12) {
		type = TYPE_UNKNOWN;
		scaleX = m00;
		skewY = m10;
		skewX = m01;
		scaleY = m11;
		transX = m02;
		transY = m12;
	}


    public AffineMatrix(float m00, float m10, float m01, 
                        float m11, float m02, float m12) {
		type = TYPE_UNKNOWN;
		scaleX = m00;
		skewY = m10;
		skewX = m01;
		scaleY = m11;
		transX = m02;
		transY = m12;
	}
	
	public static AffineMatrix makeScale(double scaleX, double scaleY) {
		AffineMatrix scale = new AffineMatrix();
		scale.setScale(scaleX, scaleY);
		return scale;
	}

	public static AffineMatrix makeTranslate(double xx, double yy) {
		AffineMatrix translate = new AffineMatrix();
		translate.setTranslate(xx, yy);
		return translate;
	}
	
	/**
	 * The given transform is applied first, then this one.
	 */
	public void concatenate(AffineMatrix pTm) {
		this.set(multiply(pTm, this));
	}

	/**
	 * Needs at least four entries. Any longer array must have six, since entries 4 and 5 are
	 * written whenever the length exceeds 4.
	 */
	public void getMatrix(double[] flatmatrix) {
		flatmatrix[0] = scaleX;
		flatmatrix[1] = skewY;
		flatmatrix[2] = skewX;
		flatmatrix[3] = scaleY;
		if (flatmatrix.length > 4) {
			flatmatrix[4] = transX;
			flatmatrix[5] = transY;
		}
	}
	
	/**
	 * A shallow copy is a full copy here because every field is a primitive.
	 */
	public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            // this should never happen, since we are Cloneable
            throw new InternalError();
        }
    }

    /**
     * Returns the X coordinate scaling element (m00) of the 3x3 matrix 
     * @return the value of the m00 member.
     */
    public double getScaleX() {
        return scaleX; 
    }

    /**
     * Compares two matrices for equality.
     *
     * @param obj  The {@code Object} to be compared to this 
     *             {@code AffineMatrix}.
     *
     * @return     {@code true} if the objects are equal; 
     *             {@code false} otherwise.
     */
    public boolean equals(Object obj) {
        if (!(obj instanceof AffineMatrix)) {
            return false;
        }

        if (obj == this) {
            return true;
        }

        AffineMatrix a = (AffineMatrix)obj;

        // Elements are compared with ==, so a NaN element makes matrices unequal and 0.0 equals
        // -0.0. type is not compared.
        return ((scaleX == a.scaleX) && 
			(skewX == a.skewX) && 
			(transX == a.transX) && 
			(skewY == a.skewY) && 
			(scaleY == a.scaleY) && 
			(transY == a.transY));

    }

    /**
     * Equal matrices hash alike. Adding 0.0 turns -0.0 into 0.0, as equals counts them equal.
     */
    public int hashCode() {
        return Arrays.hashCode(new double[] {scaleX + 0.0, skewX + 0.0, transX + 0.0,
                skewY + 0.0, scaleY + 0.0, transY + 0.0});
    }

    /**
     * Returns the Y coordinate scaling element (m11) of the 3x3 matrix. 
     * @return the value of the m11 member.
     */
    public double getScaleY() {
        return scaleY;
    }

    /**
     * Returns the X coordinate shearing element (m01) of the 3x3 matrix. 
     * @return the value of the m01 member.
     */
    public double getSkewX() {
        return skewX; 
    }

    /**
     * Returns the Y coordinate shearing element (m10) of the 3x3 matrix. 
     * @return the value of the m10 member.
     */
    public double getSkewY() {
        return skewY;
    }

	/**
     * Returns the X coordinate of the translation element (m02) of the 
     * 3x3 matrix. 
     * @return the value of the m02 member.
     */
    public double getTranslateX() {
        return transX; 
    }

    /**
     * Returns the Y coordinate of the translation element (m12) of the 
     * 3x3 matrix. 
     * @return the value of the m12 member.
     */
    public double getTranslateY() {
        return transY; 
    }

	// Returns the transform that applies tx1 first and then tx2.
	AffineMatrix multiply(AffineMatrix tx1, AffineMatrix tx2) {
		// The product is built with the six-argument constructor, so its type is TYPE_UNKNOWN.
		return new AffineMatrix(
			tx1.scaleX * tx2.scaleX + tx1.skewY * tx2.skewX,
			tx1.scaleX * tx2.skewY + tx1.skewY * tx2.scaleY,
			tx1.skewX * tx2.scaleX + tx1.scaleY * tx2.skewX,
			tx1.skewX * tx2.skewY + tx1.scaleY * tx2.scaleY,
			tx2.scaleX * tx1.transX + tx2.skewX * tx1.transY + tx2.transX,
			tx2.skewY * tx1.transX + tx2.scaleY * tx1.transY + tx2.transY
		);
	}

	/**
	 * Scales before the current transform. On a translate(10, 20) matrix, scale(2, 3) maps (1, 1)
	 * to (2, 3) and then to (12, 23).
	 */
	public void scale(double sx, double sy) {
		this.concatenate(makeScale(sx, sy));
	}
	
	public void setScale(double sx, double sy) {
		scaleX = sx;
		scaleY = sy;
		transY = 0.0;
		transX = 0.0;
		skewX = 0.0;
		skewY = 0.0;
		// Only a scale of exactly (1, 1) is marked identity. Any other scale gives TYPE_UNKNOWN.
		if (sx == 1.0 && sy == 1.0) {
			type = TYPE_IDENTITY;
		} else {
			type = TYPE_UNKNOWN;
		}
	}

	public void setTranslate(double xx, double yy) {
		scaleY = 1.0;
		scaleX = 1.0;
		skewX = 0.0;
		skewY = 0.0;
		transX = xx;
		transY = yy;
		// Both offsets must be zero for identity. Any other translation sets type to 1.
		if (xx == 0.0 && xx == yy) {
			type = TYPE_IDENTITY;
		} else {
			type = 1;
		}	
	}
	
	public void setMatrix(double m00, double m10, double m01,
								double m11, double m02, double m12) {
		type = TYPE_UNKNOWN;
		scaleX = m00;
		skewY = m10;
		skewX = m01;
		scaleY = m11;
		transX = m02;
		transY = m12;
	}




	/**
     * Returns a {@code String} that represents the value 
     * of this {@code Object}.
     * @return a {@code String} representing the value of 
     * this {@code Object}.
     */
    public String toString() {
        return getClass().getName()+ 
			"[[" + scaleX + ", " + skewX + ", " + transX + "], ["+
			skewY + ", " + scaleY + ", " + transY + "]]";
    }

	/**
     * Sets this transform to a copy of the transform in the specified 
     * {@code AffineMatrix} object.
     * @param pTm the {@code AffineMatrix} object from which 
     * to copy the transform.
     */
    public void set(AffineMatrix pTm) {
        // setMatrix then resets type to TYPE_UNKNOWN, so after this call type is TYPE_UNKNOWN
        // whatever pTm held.
        type = pTm.type;
        setMatrix(pTm.scaleX, pTm.skewY, 
                  pTm.skewX, pTm.scaleY, 
                  pTm.transX, pTm.transY);
    }

	public PointF mapPoint(PointF src, PointF dst) {
		// Both coordinates are computed before dst is written, so src and dst may be the same
		// PointF. The double results are narrowed to float.
		float x = (float)(src.x * scaleX + src.y * skewX + transX);
		float y = (float)(src.x * skewY + src.y * scaleY + transY);
		dst.set(x, y);
		return dst;
	}

	public final static int TYPE_UNKNOWN          = -1;
    public final static int TYPE_IDENTITY         = 0;
}
