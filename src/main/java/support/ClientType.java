/*
 * Names the two client kinds, thin and thick, that OptionsBuilder records.
 */
package support;

public enum ClientType {
    TYPE_THIN,
    TYPE_THICK
}
