/*
 * Lets an object report the authority string of a content provider.
 */
package provider;

public interface ProviderAuthorityHolder {
    String getProviderAuthority();
}
