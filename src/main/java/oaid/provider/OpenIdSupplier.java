/*
 * Source of an identifier string, created by the factory for OpenIdHelper.
 */
package oaid.provider;

import android.content.Context;

public interface OpenIdSupplier {
    String getIdentifier(Context ctx);
}
