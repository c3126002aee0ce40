/*
 * Read-only counts of IFC types shown, hidden and total, plus a hidden-elements flag.
 */
package allanor.unity.android;

public interface IfcFilterState {
    public int getHiddenTypes();
    public int getShownTypes();
    public boolean getHasHiddenElements();
    public int getTotalTypes();
}
