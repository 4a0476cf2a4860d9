package app.toolbox.injection;

import javax.inject.Provider;

import IiliIIllIIIi.Il1ll11I111_2;
import IiliIIllIIIi.Ill1illli111_2;

import com.elvivan.scan.toolbox.activity.CountDemoImageActivity;
import com.elvivan.scan.toolbox.adapter.CountImageAdapter;

import lii1I1i1IIiI1l.ii11IIIIii_2;

@Ill1illli111_2
@IiliIIllIIIi.iIIIl11i1ii
public final class CountDemoImageActivityMembersInjector implements ii11IIIIii_2<CountDemoImageActivity> {
    public final Provider<CountImageAdapter> countImageAdapterProvider;

    public CountDemoImageActivityMembersInjector(Provider<CountImageAdapter> provider) {
        this.countImageAdapterProvider = provider;
    }

    @Il1ll11I111_2("com.elvivan.scan.toolbox.activity.CountDemoImageActivity.countImageAdapter")
    public static void injectCountImageAdapter(CountDemoImageActivity countDemoImageActivity, CountImageAdapter countImageAdapter) {
        countDemoImageActivity.countImageAdapter = countImageAdapter;
    }

    public static ii11IIIIii_2<CountDemoImageActivity> create(Provider<CountImageAdapter> provider) {
        return new CountDemoImageActivityMembersInjector(provider);
    }

    @Override
    public void il11iiIIl1I(CountDemoImageActivity countDemoImageActivity) {
        // The adapter is fetched at injection time, not when this injector is built.
        injectCountImageAdapter(countDemoImageActivity, this.countImageAdapterProvider.get());
    }
}
