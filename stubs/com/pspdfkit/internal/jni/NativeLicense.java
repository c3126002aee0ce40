/* Stand-in for the PDF toolkit (not in the project, not served): called members only. */
package com.pspdfkit.internal.jni;

import java.util.EnumSet;

/**
 * The licence the native engine holds. The stand-in holds the key it was initialised with but
 * verifies none: no key is made or accepted, so it answers "not licensed" for every feature.
 */
public final class NativeLicense {
    private static NativeLicense current = new NativeLicense(null);
    private final String key;

    private NativeLicense(String key) { this.key = key; }

    public static synchronized NativeLicense license() { return current; }

    /** Called by PSPDFKit.initialize with the key from the app (null when none is set). */
    public static synchronized void setLicense(String key) { current = new NativeLicense(key); }

    public boolean supportsFeatures(EnumSet<NativeLicenseFeatures> features) { return features.isEmpty(); }

    /** The licence as JSON for the info dialog: whether a key was given, and the features it unlocks (none). */
    public static synchronized String rawJsonString() {
        try {
            return new org.json.JSONObject().put("keyProvided", current.key != null).put("licensed", false).put("features", new org.json.JSONArray()).toString();
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public NativeSignatureFeatureAvailability signatureFeatureAvailability() { return NativeSignatureFeatureAvailability.NONE; }
}
