// Stand-in for the MSA OAID device-identifier SDK's supplier factory: it picks a phone maker's identifier
// service, and there is none here, so no supplier is made (OpenIdHelper then reports no OAID).
package supplier;

import android.content.Context;
import oaid.provider.OpenIdSupplier;

public final class OpenIdSupplierFactory {
    private OpenIdSupplierFactory() {
    }

    public static OpenIdSupplier create(Context context) {
        return null;
    }
}
