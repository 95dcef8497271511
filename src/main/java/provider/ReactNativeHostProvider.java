package provider;

public interface ReactNativeHostProvider {
    String getProviderAuthority();
}
