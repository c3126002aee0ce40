/*
 * Holds the license in force for each of the two products, resolves and verifies it on demand, and
 * reports usage to a remote tracking endpoint. checkLicenses swaps a product's built-in default
 * license for one resolved from a string, resource id or asset, checks the product match and the
 * verifier result, then cross-checks watermark flags from several sources. trackUsage raises a
 * persisted edit counter in private shared preferences and starts an AuthorizationTask thread.
 * That thread asks each license domain in turn and, on the first parsed JSON reply, stores the
 * authorized state and zeroes the counter. The license fields are static and shared process-wide,
 * so until checkLicenses runs, hasWatermark, hasFeature and trackUsage see the defaults.
 */
package ly.img.android;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import org.json.JSONObject;

public final class AuthorizationManager {
    /**
     * Prefixed with the package name so each app gets its own preference file; the state and the
     * edit count both live in this one file.
     */
    private static final String preferencesName = SdkHelper.getPackageName2() + "_authorization_preferences";
    private static final LicenseVerifier verifier = new LicenseVerifier();
    /**
     * Package-visible license sources, set by other classes before checkLicenses runs;
     * resolveLicense treats -1, null and an empty asset path as "not set".
     */
    static int pesdkLicenseResId = -1;
    static int vesdkLicenseResId = -1;
    static String pesdkLicenseString = null;
    static String vesdkLicenseString = null;
    static String pesdkLicenseAsset = "";
    static String vesdkLicenseAsset = "";
    /**
     * Sentinels compared by identity in checkLicenses: while a product's field still points at its
     * default, its license has not been resolved.
     */
    private static final License defaultPesdkLicense = new License(Product.PESDK);
    private static final License defaultVesdkLicense = new License(Product.VESDK);
    private static License pesdkLicense = defaultPesdkLicense;
    private static License vesdkLicense = defaultVesdkLicense;
    /**
     * Created lazily by getInstance; it carries no data of its own, since all license state is
     * static.
     */
    private static AuthorizationManager instance;

    /**
     * Public entry to buildTrackingUrl; same placeholder rules and exceptions.
     */
    public static URL createTrackingUrl(String domain, String apiToken, String query) throws MalformedURLException {
        return buildTrackingUrl(domain, apiToken, query);
    }

    public static AuthorizationManager getInstance() {
        if (instance == null) {
            instance = new AuthorizationManager();
        }
        return instance;
    }

    /**
     * Takes the first source that is set, in the order string, resource id, asset path. With none
     * set it returns defaultLicense itself, so the caller's identity check stays true and
     * resolution is tried again next call. A missing asset shows a long toast on the app context
     * and then throws; a parse failure is rethrown as AuthorizationException with the original as
     * cause.
     */
    private static License resolveLicense(String string, int id, String assetFilepath, License defaultLicense) {
        try {
            License license = defaultLicense;
            if (string != null) {
                license = new License(string);
            } else if (id != -1) {
                license = new License(id);
            } else if (assetFilepath != null && assetFilepath.length() > 0) {
                license = new License(License.readAsset(assetFilepath));
            }
            return license;
        }catch (IOException e) {
            Toast.makeText(PESDK.getAppContext(), "Could not find \"LICENSE\" file in assets folder. Please provide one.", Toast.LENGTH_LONG).show();
            throw new AuthorizationException("Could not find \"LICENSE\" file in assets folder. Please provide one.");
        }catch (LicenseInvalidException le){
            throw new AuthorizationException(le.getMessage(), le);
        }
    }

    /**
     * Stores the enum ordinal, so reordering AuthorizationState would change what saved values
     * mean. Any failure is swallowed.
     */
    private void saveAuthorizationState(AuthorizationState state) {
        try {
            final SharedPreferences preferences = SdkHelper.getSharedPreferences2(preferencesName, Context.MODE_PRIVATE);
            preferences.edit().putInt("authorization_state", state.ordinal()).apply();
        } catch (Exception ignored) {
        }
    }
    /**
     * Zeroes the counter that trackUsage increments; reached only after a tracking reply has been
     * parsed.
     */
    private void clearEditCount() {
        try {
            final SharedPreferences preferences = SdkHelper.getSharedPreferences2(preferencesName, Context.MODE_PRIVATE);
            preferences.edit().putInt("edit_count", 0).apply();
        } catch (Exception ignored) {
        }
    }

    /**
     * Any product other than PESDK maps to the VESDK license.
     */
    private final License licenseFor(Product product) {
        return product == Product.PESDK ? pesdkLicense : vesdkLicense;
    }
    /**
     * A product is resolved and verified only while its field still holds the default. The
     * resolved license is assigned before verification, so after a failed verify the field no
     * longer equals the default and later calls skip that product.
     */
    public final void checkLicenses(Context context) {
        if (pesdkLicense == defaultPesdkLicense) {
            License license = resolveLicense(pesdkLicenseString, pesdkLicenseResId, pesdkLicenseAsset, defaultPesdkLicense);
            if (!license.supportsProduct(Product.PESDK)) {
                throw new AuthorizationException("The license you choose for PESDK is an VESDK license");
            }
            pesdkLicense = license;
            LicenseVerifier.VerificationResult result = verifier.verify(license);
            if (!result.isValid()) {
                throw new AuthorizationException(result.getMessage());
            }
        }
        if (vesdkLicense == defaultVesdkLicense) {
            License license = resolveLicense(vesdkLicenseString, vesdkLicenseResId, vesdkLicenseAsset, defaultVesdkLicense);
            if (!license.supportsProduct(Product.VESDK)) {
                throw new AuthorizationException("The license you choose for VESDK is an PESDK license");
            }
            vesdkLicense = license;
            LicenseVerifier.VerificationResult result = verifier.verify(license);
            if (!result.isValid()) {
                throw new AuthorizationException(result.getMessage());
            }
        }
        // The six checks compare watermark flags from PESDK, VESDK, SdkHelper and the stored
        // licenses; any mismatch throws LicenseException built with the given context, so all must
        // agree for the method to return.
        if(VESDK.hasWatermark() != getInstance().hasWatermark(Product.VESDK)) {
            throw new LicenseException(context);
        }
        if(PESDK.hasWatermark() != getInstance().hasWatermark(Product.PESDK)) {
            throw new LicenseException(context);
        }
        if(PESDK.hasWatermark() != SdkHelper.isLicensed(Product.PESDK)) {
            throw new LicenseException(context);
        }
        if(VESDK.hasWatermark() != SdkHelper.isLicensed(Product.VESDK)) {
            throw new LicenseException(context);
        }
        if(PESDK.hasWatermark() != licenseFor(Product.PESDK).hasWatermark()) {
            throw new LicenseException(context);
        }
        if(VESDK.hasWatermark() != licenseFor(Product.VESDK).hasWatermark()) {
            throw new LicenseException(context);
        }
    }
    /**
     * Before checkLicenses this reports the demo license, which is watermarked.
     */
    public final boolean hasWatermark(Product product) {
        return licenseFor(product).hasWatermark();
    }
    /**
     * Can throw AuthorizationException through License.hasFeature when the license lists no
     * features.
     */
    public final boolean hasFeature(Product product, Feature feature) {
        return licenseFor(product).hasFeature(feature);
    }
    /**
     * Licenses with NO_EXPORT_TRACKING skip both the counter and the network call.
     */
    public final void trackUsage(Product product) {
        final License license = licenseFor(product);
        if (license == null) {
            return;
        }
        if (license.hasFeature(Feature.NO_EXPORT_TRACKING)) {
            return;
        }
        try {
            final SharedPreferences preferences = SdkHelper.getSharedPreferences2(preferencesName, Context.MODE_PRIVATE);
            final int editCount = preferences.getInt("edit_count", 0);
            // A negative stored count restarts at 1: 4 becomes 5, -3 becomes 1. An increment past
            // Integer.MAX_VALUE wraps negative, so the call after that restarts at 1.
            final int newEditCount = editCount >= 0 ? editCount + 1 : 1;
            preferences.edit().putInt("edit_count", newEditCount).apply();

            // The thread gets the new count so the request carries it; start() returns at once.
            // Any exception in this block is swallowed.
            final AuthorizationTask authorizationTask = new AuthorizationTask(license.getDomains(), license.getApiToken(), newEditCount);
            authorizationTask.start();
        } catch (Exception ignored) {
        }
    }
    private static URL buildTrackingUrl(String domain, String apiToken, String query) throws MalformedURLException {
        final String baseUrl = "$DOMAIN$/track?apiKey=$API_TOKEN$&version=$VERSION$";
        final URL url = new URL(baseUrl.replace("$DOMAIN$", domain)
                .replace("$API_TOKEN$", apiToken)
                .replace("$VERSION$", SdkHelper.getVersion())
                .concat(query));
        return url;
    }
    @Override
    public void finalize() throws Throwable {
        super.finalize();
        System.exit(0);
    }
    public enum AuthorizationState {
        UNKNOWN,
        AUTHORIZED,
        UNAUTHORIZED
    }
    /**
     * Runs one tracking round off the caller's thread; all fields are set once, in the
     * constructor.
     */
    public static class AuthorizationTask extends Thread implements Runnable {
        private String[] urls;
        private String apiToken;
        private int editCount;
        public AuthorizationTask(String[] urls, String apiToken, int editCount) {
            this.urls = urls;
            this.apiToken = apiToken;
            this.editCount = editCount;
        }
        @Override
        public final void run() {
            // Try each domain until one answers with a valid response
            for (String domain : urls){
                // A bad URL, an I/O error, a non-JSON body or a missing "authorized" key all land
                // in the empty catch, and the next domain is tried. If every domain fails, nothing
                // is stored and the count keeps growing.
                try {
                    final String baseUrl = "&count=" + this.editCount;
                    final URL u = buildTrackingUrl(domain, this.apiToken, baseUrl);

                    final String content = ResponseReader.fetchContent(u);
                    final JSONObject jsonObject = new JSONObject(content);
                    // getBoolean throws when the key is absent or not a boolean, which counts as a
                    // failed domain.
                    if (!jsonObject.getBoolean("authorized")) {
                        setAuthorizationState(getInstance(), AuthorizationState.UNAUTHORIZED);
                    } else {
                        setAuthorizationState(getInstance(), AuthorizationState.AUTHORIZED);
                    }
                    // Reset only after a reply is parsed, so counts from offline edits accumulate
                    // until a request gets through.
                    resetEditCount(getInstance());
                    return;
                }catch (Exception e) {

                }
            }
        }
        /**
         * Reads a whole HTTP response body into one string.
         */
        public static class ResponseReader extends BufferedReader {
            private ResponseReader(URL url) throws IOException {
                super(new ConnectionReader(url));
            }

            public static String fetchContent(URL url) throws IOException {
                return readLines(url);
            }

            /**
             * Lines are joined without separators, so line breaks are dropped from the body.
             */
            private static String readLines(URL url) throws IOException {
                BufferedReader reader = new ResponseReader(url);
                String text = "";
                String line;
                while ((line = reader.readLine()) != null) {
                    text += line;
                }
                return text;
            }
            /**
             * Opening the stream sends the request with default HttpURLConnection settings, a GET
             * with no timeouts set here; an error status makes getInputStream throw IOException.
             */
            public static class ConnectionReader extends InputStreamReader {
                private ConnectionReader(URL url) throws IOException {
                    super(openConnection(url).getInputStream());
                }
                private static HttpURLConnection openConnection(URL url) throws IOException {
                    final HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
                    return urlConnection;
                }
            }
        }
    }
    /**
     * Called by AuthorizationTask with getInstance() once a reply has been handled.
     */
    public static void resetEditCount(AuthorizationManager manager) {
        manager.clearEditCount();
    }
    /**
     * Called by AuthorizationTask with the state read from the reply.
     */
    public static void setAuthorizationState(AuthorizationManager manager, AuthorizationState authorized) {
        manager.saveAuthorizationState(authorized);
    }
}
