/* Stand-in for the PDF toolkit (not in the project, not served): called members only. */
package com.pspdfkit.internal.document.providers;

import com.pspdfkit.document.providers.DataProvider;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

/** Reads a data provider as a stream. */
public class InputStreamAdapter extends InputStream {
    private final DataProvider provider;
    private InputStream in;

    public InputStreamAdapter(DataProvider provider) { this.provider = provider; }

    private InputStream in() throws IOException { if (in == null) in = new ByteArrayInputStream(provider.read()); return in; }
    @Override public int read() throws IOException { return in().read(); }
    @Override public int read(byte[] b, int off, int len) throws IOException { return in().read(b, off, len); }
}
