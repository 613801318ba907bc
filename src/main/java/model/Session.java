/*
 * Has no fields or methods; SessionAdapter wraps instances of it.
 */
package model;

public class Session {
}
