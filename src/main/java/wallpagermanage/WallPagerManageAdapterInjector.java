package wallpagermanage;

import com.elvivan.implement_module_function.pack_mine.activity.WallPagerManageActivity;
import com.elvivan.implement_module_function.pack_mine.adapter.WallPagerManageAdapter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Injects the WallPagerManageAdapter into a WallPagerManageActivity.
 */
@QualifierMetadata
@DaggerGenerated
public final class WallPagerManageAdapterInjector implements MembersInjector<WallPagerManageActivity> {
    private final Provider<WallPagerManageAdapter> adapterProvider;

    public WallPagerManageAdapterInjector(Provider<WallPagerManageAdapter> adapterProvider) {
        this.adapterProvider = adapterProvider;
    }

    public static MembersInjector<WallPagerManageActivity> create(Provider<WallPagerManageAdapter> adapterProvider) {
        return new WallPagerManageAdapterInjector(adapterProvider);
    }

    @Override
    public void injectMembers(WallPagerManageActivity instance) {
        injectAdapter(instance, adapterProvider.get());
    }

    @InjectedFieldSignature("com.elvivan.implement_module_function.pack_mine.activity.WallPagerManageActivity.mWallPagerManageAdapter")
    public static void injectAdapter(WallPagerManageActivity instance, WallPagerManageAdapter adapter) {
        instance.mWallPagerManageAdapter = adapter;
    }
}
