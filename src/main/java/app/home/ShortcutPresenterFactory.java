/*
 * Supplies CommonInfoPresenter instances to dependency injection: get() and createPresenter() each
 * return a new presenter, while getInstance() hands out the single factory created when the nested
 * InstanceHolder class is first initialised.
 */
package app.home;

import dagger.internal.Factory;
import di.Injectable;
import dagger.Module;
import javax.inject.Singleton;

@Injectable
@Module
@Singleton
public final class ShortcutPresenterFactory implements Factory<CommonInfoPresenter> {
   @Override
   public CommonInfoPresenter get() {
      return createPresenter();
   }
   
   public static CommonInfoPresenter createPresenter() {
      return new CommonInfoPresenter();
   }
   
   public static ShortcutPresenterFactory getInstance() {
      return ShortcutPresenterFactory.InstanceHolder.instance();
   }
   
   public static final class InstanceHolder {
      public static final ShortcutPresenterFactory INSTANCE = new ShortcutPresenterFactory();

      public static ShortcutPresenterFactory instance() {
         return INSTANCE;
      }
   }
}
