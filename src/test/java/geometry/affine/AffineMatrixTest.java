/*
 * Pins down AffineMatrix's composition order, in-place mapping, type flag, cloning and array
 * export, using exact float comparisons.
 */
package geometry.affine;

import static org.junit.Assert.*;

import android.graphics.PointF;

import org.junit.Test;

public class AffineMatrixTest {
	private static void assertPoint(float x, float y, PointF point) {
		assertEquals(x, point.x, 0f);
		assertEquals(y, point.y, 0f);
	}

	@Test
	public void scaleAppliesBeforeTheTranslate() {
		AffineMatrix m = AffineMatrix.makeTranslate(10, 20);
		m.scale(2, 3);
		// (1,1) scales to (2,3) and then moves to (12,23), so scale runs before the translate that
		// was set earlier.
		assertPoint(12, 23, m.mapPoint(new PointF(1, 1), new PointF()));
	}

	@Test
	public void concatenateAppliesTheGivenTransformFirst() {
		AffineMatrix m = AffineMatrix.makeScale(2, 3);
		m.concatenate(AffineMatrix.makeTranslate(10, 20));
		// (1,1) moves to (11,21) and then scales to (22,63), so the concatenated matrix runs
		// first.
		assertPoint(22, 63, m.mapPoint(new PointF(1, 1), new PointF()));
	}

	@Test
	public void mapPointMayWriteIntoItsSource() {
		// Read as m00, m10, m01, m11, m02, m12, this maps (1,2) to (-2+5, 1) = (3,1). Writing x
		// before reading it for y would give (3,3) instead.
		AffineMatrix m = new AffineMatrix(0.0, 1.0, -1.0, 0.0, 5.0, 0.0);
		PointF p = new PointF(1, 2);
		assertSame(p, m.mapPoint(p, p));
		assertPoint(3, 1, p);
	}

	@Test
	public void setTranslateIsIdentityOnlyAtTheOrigin() {
		AffineMatrix m = new AffineMatrix();
		m.setTranslate(0, 0);
		assertEquals(AffineMatrix.TYPE_IDENTITY, m.type);
		m.setTranslate(0, 5);
		assertEquals(1, m.type);
		m.setTranslate(5, 0);
		assertEquals(1, m.type);
	}

	@Test
	public void cloneIsAnEqualCopy() {
		AffineMatrix m = new AffineMatrix(1.0, 2.0, 3.0, 4.0, 5.0, 6.0);
		AffineMatrix copy = (AffineMatrix) m.clone();
		assertNotSame(m, copy);
		assertEquals(m, copy);
		// Only the last entry changes, so equals must compare the translation too.
		copy.setMatrix(1.0, 2.0, 3.0, 4.0, 5.0, 7.0);
		assertNotEquals(m, copy);
	}

	@Test
	public void getMatrixWritesTheTranslationOnlyIntoSixEntries() {
		AffineMatrix m = new AffineMatrix(1.0, 2.0, 3.0, 4.0, 5.0, 6.0);
		double[] four = new double[4];
		m.getMatrix(four);
		assertArrayEquals(new double[] {1, 2, 3, 4}, four, 0);
		double[] six = new double[6];
		m.getMatrix(six);
		assertArrayEquals(new double[] {1, 2, 3, 4, 5, 6}, six, 0);
	}
}
