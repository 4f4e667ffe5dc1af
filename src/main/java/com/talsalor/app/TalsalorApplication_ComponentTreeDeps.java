/*
 * Declares an empty final class with no fields or methods.
 */
package com.talsalor.app;

public final class TalsalorApplication_ComponentTreeDeps {
}
