/*
 * Empty final class with no members, state or behavior.
 */
package com.allaNor;

public final class HiltApplication_ComponentTreeDeps {
}
