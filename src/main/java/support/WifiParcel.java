/*
 * Network name, password and an int encryption type code, 0 until set.
 */
package support;

public class WifiParcel {
    public String ssid;
    public String password;
    public int encryptionType;
}
