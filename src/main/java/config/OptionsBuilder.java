/*
 * Two mutable fields, a client type and client options, both null until set.
 */
package config;

public class OptionsBuilder {
    public support.ClientType clientType;
    public support.ClientOptions clientOptions;
}
