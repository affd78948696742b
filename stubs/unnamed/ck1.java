// Stand-in for Compose UI's SecureFlagPolicy.
package unnamed;

public enum ck1 {
    Inherit, SecureOn, SecureOff
}
