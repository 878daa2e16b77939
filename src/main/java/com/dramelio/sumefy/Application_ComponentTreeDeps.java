/*
 * Declares an empty final class with no fields, methods or state.
 */
package com.dramelio.sumefy;

public final class Application_ComponentTreeDeps {
}
