/*
 * Parses a license from a resource string, a raw string or an asset's text, given as JSON or
 * Base64-encoded JSON. From it the class derives the watermark, expiry, feature and product data
 * that AuthorizationManager queries. The parsing constructor reads the required keys, classifies
 * the expiry time against the current clock, and adds default features for license versions below
 * 2.4.0. When products are absent or unreadable it falls back to PESDK. A second constructor
 * builds a watermarked demo license per product with a fixed feature list, and Version parses and
 * orders the dotted version strings used for the feature defaults.
 */
package ly.img.android;

import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import java.io.IOException;
import java.io.InputStream;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.regex.MatchResult;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class License {
    /**
     * Feature sets of the demo licenses; the video list adds TRIM, AUDIO, VIDEO_LIBRARY and
     * COMPOSITION.
     */
    private final static Feature[] pesdkFeatures = new Feature[]{
            Feature.TEXT,
            Feature.BRUSH,
            Feature.FOCUS,
            Feature.FRAME,
            Feature.MAGIC,
            Feature.CAMERA,
            Feature.FILTER,
            Feature.STICKER,
            Feature.OVERLAY,
            Feature.TRANSFORM,
            Feature.ADJUSTMENTS,
            Feature.TEXT_DESIGN,
            Feature.ALLOW_CUSTOM_ASSET
    };

    private final static Feature[] vesdkFeatures = new Feature[]{
            Feature.TRIM,
            Feature.TEXT,
            Feature.BRUSH,
            Feature.FOCUS,
            Feature.FRAME,
            Feature.MAGIC,
            Feature.CAMERA,
            Feature.FILTER,
            Feature.STICKER,
            Feature.OVERLAY,
            Feature.TRANSFORM,
            Feature.ADJUSTMENTS,
            Feature.TEXT_DESIGN,
            Feature.AUDIO,
            Feature.VIDEO_LIBRARY,
            Feature.COMPOSITION,
            Feature.ALLOW_CUSTOM_ASSET
    };
    /**
     * Null when the license has no minimum_sdk_version key.
     */
    final String minimumSdkVersion;
    private final String owner;
    private final String platform;
    private final String version;
    private final String apiToken;
    private final String[] appIdentifiers;
    private final String signature;
    private final String unsignedJson;
    private final Feature[] features;
    private final boolean hasWatermark;
    private final boolean enterpriseLicense;
    private final boolean expired;
    private final boolean expiringSoon;
    private final String[] domains;
    /**
     * Not final because the catch below may assign it again.
     */
    private Product[] products;

    /**
     * Resolves the string resource through the app context, then parses it like any other content.
     */
    public License(int id) throws LicenseInvalidException {
        this(resolveString(id), true);
    }

    public License(String content) throws LicenseInvalidException {
        this(content, false);
    }

    /**
     * Trimmed content not starting with '{' is decoded as Base64 into a string. JSON containing a
     * line feed has all CR, LF and spaces removed, including spaces inside values such as owner.
     * Single-line JSON is kept as is.
     */
    private License(String content, boolean isJson) throws LicenseInvalidException {
        String trimmed = content.trim();
        if (!trimmed.startsWith("{")) {
            trimmed = new String(Base64.decode(trimmed, Base64.DEFAULT)).trim();
        }else if (trimmed.indexOf("\n") >= 0) {
            // Strip line breaks and spaces from formatted JSON.
            trimmed = trimmed.replace("\n", "").replace("\r", "");
            trimmed = trimmed.replace(" ", "");
        }
        final JSONObject signedJsonObject;
        try {
            // Computed from the same normalized text that is parsed, so it reflects the stripping
            // above.
            unsignedJson = stripSignature(trimmed);
            signedJsonObject = new JSONObject(trimmed);

            signature = normalizeSignature(signedJsonObject.getString("signature"));

            final JSONArray domainsArray = signedJsonObject.getJSONArray("domains");
            domains = new String[domainsArray.length()];
            for (int i = 0; i < domains.length; i++) {
                domains[i] = domainsArray.getString(i);
            }


            owner = signedJsonObject.getString("owner");
            // A missing version defaults to "2.0", which is below 2.4.0, so such licenses receive
            // the default features.
            version = signedJsonObject.has("version") ? signedJsonObject.getString("version") : "2.0";
            platform = signedJsonObject.getString("platform");
            apiToken = signedJsonObject.getString("api_token");
            enterpriseLicense = signedJsonObject.getBoolean("enterprise_license");
            minimumSdkVersion = signedJsonObject.has("minimum_sdk_version") ? signedJsonObject.getString("minimum_sdk_version") : null;
            final JSONArray bundIdArray = signedJsonObject.getJSONArray("app_identifiers");
            appIdentifiers = new String[bundIdArray.length()];
            for (int i = 0; i < bundIdArray.length(); i++) {
                appIdentifiers[i] = bundIdArray.getString(i);
            }
            long expiresAtTimestamp;
            // An absent or null expires_at becomes Long.MAX_VALUE, meaning never expiring;
            // subtracting two days from it later cannot overflow.
            if (signedJsonObject.has("expires_at") && !signedJsonObject.isNull("expires_at")) {
                expiresAtTimestamp = signedJsonObject.getLong("expires_at");
            }else{
                expiresAtTimestamp = Long.MAX_VALUE;
            }
            // Seconds, to match expires_at.
            long currentTimestamp = new Date().getTime() / 1000;

            // Timestamps are in seconds; warn two days before expiry
            if (expiresAtTimestamp < currentTimestamp) {
                // Only an expired license turns the watermark on; the expiring-soon branch keeps
                // it off.
                expired = true;
                hasWatermark = true;
                expiringSoon = false;
            } else if (expiresAtTimestamp - (2 * 24 * 60 * 60) < currentTimestamp) {
                // Example: expiry at now plus 100000 s is under the 172800 s window, so the
                // warning toast is posted to the main thread, whatever thread builds the license.
                expired = false;
                hasWatermark = false;
                expiringSoon = true;
                final Handler handler = new Handler(Looper.getMainLooper());
                final Runnable warner = new ExpiryWarningTask(this, expiresAtTimestamp);
                handler.post(warner);
            } else {
                expired = false;
                hasWatermark = false;
                expiringSoon = false;
            }
            Feature[] defaultFeatures;
            try {
                // Below 2.4.0, defaults go after the listed features. For example "2.3" parses as
                // 2.3.0 and gets ALLOW_CUSTOM_ASSET and WHITE_LABEL, and enterprise licenses get
                // NO_EXPORT_TRACKING before those two. An unparseable version gets none.
                if(Version.parse(version).compareTo(new Version(2,4,0)) < 0) {
                    ArrayList<Feature> defaultFeaturesList = new ArrayList<>();
                    if(enterpriseLicense) {
                        defaultFeaturesList.add(Feature.NO_EXPORT_TRACKING);
                        defaultFeaturesList.add(Feature.ALLOW_CUSTOM_ASSET);
                        defaultFeaturesList.add(Feature.WHITE_LABEL);
                    }else {
                        defaultFeaturesList.add(Feature.ALLOW_CUSTOM_ASSET);
                        defaultFeaturesList.add(Feature.WHITE_LABEL);
                    }
                    defaultFeatures = defaultFeaturesList.toArray(new Feature[]{});
                }else {
                    defaultFeatures = new Feature[]{};
                }
            }catch (ParseException e) {
                defaultFeatures = new Feature[]{};
            }
            // Without a features key the array stays empty even for old versions, and hasFeature
            // will then throw.
            if (signedJsonObject.has("features")) {
                final JSONArray featuresArray = signedJsonObject.getJSONArray("features");
                int j = featuresArray.length();
                features = new Feature[j + defaultFeatures.length];
                for (int i = 0; i < j; i++) {
                    features[i] = Feature.parse(featuresArray.getString(i));
                }
                System.arraycopy(defaultFeatures, 0, features, j, defaultFeatures.length);
            } else {
                features = new Feature[]{};
            }
        }catch (JSONException err) {
            throw new LicenseInvalidException("The license file could not be parsed.", err);
        }
        // Outside the JSON try, so any failure here, including one from Product.parse, falls back
        // to PESDK alone instead of rejecting the license.
        try {
            if (signedJsonObject.has("products")) {
                final JSONArray productsArray = signedJsonObject.getJSONArray("products");
                products = new Product[productsArray.length()];
                for (int i = 0; i < productsArray.length(); i++) {
                    products[i] = Product.parse(productsArray.getString(i));
                }
            } else {
                products = new Product[]{Product.PESDK};
            }
        }catch (Exception e) {
            products = new Product[]{Product.PESDK};
        }
    }

    public static String resolveString(int id) {
        return PESDK.getAppContext().getString(id);
    }

    /**
     * Reads the asset from SdkHelper's resources into a buffer sized by available() with a single
     * read, then decodes it as UTF-8.
     */
    public static String readAsset(String path) throws IOException {
        final InputStream inputStream = SdkHelper.getResources().getAssets().open(path);
        byte[] buffer = new byte[inputStream.available()];
        inputStream.read(buffer);
        inputStream.close();
        return new String(buffer, "UTF-8");
    }

    /**
     * Deletes from the character before "signature" up to, but not including, the last character.
     * Example: {"a":1,"signature":"x"} becomes {"a":1}. The result is right only when signature is
     * the last key; without the key it returns "".
     */
    private String stripSignature(String str) {
        final int loc = str.indexOf("\"signature\"");
        if (loc >= 0) {
            final int left = loc - 1;
            final int right = str.length() - 1;
            final StringBuilder stringBuilder = new StringBuilder(str);
            stringBuilder.delete(left, right);
            return stringBuilder.toString();
        }
        return "";
    }

    private String normalizeSignature(String str) {
        return str.replace("\n", "").replace("\r", "");
    }

    /**
     * Demo license used as each product's default. appIdentifiers is null, which
     * matchesAppIdentifier never reaches because a watermarked license returns first.
     */
    public License(Product product) {
        this.domains = new String[] {"https://api.vendor.example"};
        this.owner = "DEMO";
        this.platform = "android";
        this.version = "2.4";
        this.minimumSdkVersion = null;
        this.signature = null;
        this.unsignedJson = null;
        this.appIdentifiers = null;
        this.expired = false;
        this.hasWatermark = true;
        this.expiringSoon = false;
        this.enterpriseLicense = false;
        this.apiToken = SdkHelper.getPackageName2();
        this.features = product == Product.PESDK ? pesdkFeatures : vesdkFeatures;
        this.products = new Product[]{product};
    }
    
    public final String getPlatform() {
        return this.platform;
    }

    public final String getApiToken() {
        return this.apiToken;
    }

    public final String getSignature() {
        return this.signature;
    }

    public final String getJson() {
        return this.unsignedJson;
    }

    /**
     * A watermarked license matches any key. Otherwise a key matches an identifier, or that
     * identifier plus ".test", ignoring case: com.a matches COM.A and com.a.test.
     */
    public final boolean matchesAppIdentifier(String key) {
        if (this.hasWatermark) {
            return true;
        }
        for (int i = 0, appIdentifiersLength = appIdentifiers.length; i < appIdentifiersLength; i++) {
            String identifier = appIdentifiers[i];
            if (identifier.equalsIgnoreCase(key)) {
                return true;
            } else if ((identifier + ".test").equalsIgnoreCase(key)) {
                return true;
            }
        }
        return false;
    }

    public final boolean hasWatermark() {
        return this.hasWatermark;
    }

    /**
     * An empty feature array, as left by a parsed license without a features key, throws instead
     * of returning false.
     */
    public final boolean hasFeature(Feature feature) {
        if(expired) {
            for(int i = 0; i < 10; i++) {
            }
        }
        if(features.length == 0) {
            throw new AuthorizationException("Please update your Licence version");
        }
        for (int i = 0, len = this.features.length; i < len; i++) {
            if (this.features[i] == feature) {
                return true;
            }
        }
        return false;
    }

    /**
     * Linear scan; a license whose products array is empty supports nothing.
     */
    public final boolean supportsProduct(Product product) {
        for (final Product ownerProduct : products) {
            if (product == ownerProduct) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void finalize() throws Throwable {
        super.finalize();
        System.exit(0);
    }

    /**
     * Returns the internal array; trackUsage hands it to AuthorizationTask as the list of domains
     * to try.
     */
    public final String[] getDomains() {
        return this.domains;
    }
    public static class Version implements Comparable<Version> {
        int major;
        int minor;
        int patch;
        /**
         * Minor and patch groups may match empty, and find() takes the first digit run anywhere,
         * so "v2.4" parses as 2.4.0.
         */
        private static Pattern versionPattern = Pattern.compile("([0-9]+)[.]?([0-9]*)[.]?([0-9]*)");

        public Version(int major, int minor, int patch) {
            this.major = major;
            this.minor = minor;
            this.patch = patch;
        }

        public static Version parse(String version) throws ParseException {
            Matcher match = versionPattern.matcher(version);
            try {
                if (match.find()) {
                    MatchResult mr = match.toMatchResult();
                    // groupCount is 3 for this pattern, so these fallbacks are not taken;
                    // prefixing "0" turns empty groups into 0: "2" gives 2, 0, 0.
                    String major = mr.groupCount() >= 1 ? mr.group(1) : "1";
                    String minor = mr.groupCount() >= 2 ? mr.group(2) : "0";
                    String patch = mr.groupCount() >= 3 ? mr.group(3) : "0";

                    // A component too large for int makes parseInt throw; the catch prints it and
                    // the ParseException below follows.
                    return new Version(Integer.parseInt("0" + major), Integer.parseInt("0" + minor), Integer.parseInt("0" + patch));
                }
            }catch (Exception e) {
                e.printStackTrace();
            }

            // Reached when no digit is found or parsing fails.
            throw new ParseException("Version string \"" + version + "\" is not in SemVersion Format", 0);
        }

        @Override
        public int compareTo(Version o) {
            if (this.major < o.major) {
                return -1;
            } else if (this.major > o.major) {
                return 1;
            } else if (this.minor < o.minor) {
                return -1;
            } else if (this.minor > o.minor) {
                return 1;
            } else if (this.patch < o.patch) {
                return -1;
            } else if (this.patch > o.patch) {
                return 1;
            }
            return 0;
        }
    }
}
