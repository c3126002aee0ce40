/*
 * Empty abstract base class with no members, extended by UnderWaterRestorationDefaults.
 */
package app.filter;

public abstract class Filter2 {
}
