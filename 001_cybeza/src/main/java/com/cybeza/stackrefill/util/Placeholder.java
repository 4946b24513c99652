/*
 * Declares an empty class that holds no fields or methods.
 */
package com.cybeza.stackrefill.util;

public class Placeholder {
}
