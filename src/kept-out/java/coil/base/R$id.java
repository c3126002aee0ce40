/*
 * Holds the generated integer view ID named coil_request_manager.
 */
package coil.base;

public final class R$id {
    public static final int coil_request_manager = 2131362777;
}
