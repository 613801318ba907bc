/*
 * Supplies a config as a Holder whenever createConfig is called.
 */
package support;

public interface ConfigSupplier {
    holders.Holder createConfig();
}
