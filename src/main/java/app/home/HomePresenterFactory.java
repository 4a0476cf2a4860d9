/*
 * Supplies HomePresenter instances to dependency injection: get() and createPresenter() build a
 * new presenter on every call, while getInstance() returns one shared factory held in a nested
 * class and created when that class is first initialised.
 */
package app.home;

import dagger.internal.Factory;
import di.Injectable;
import dagger.Module;
import javax.inject.Singleton;

@Injectable
@Module
@Singleton
public final class HomePresenterFactory implements Factory<HomePresenter> {
   @Override
   public HomePresenter get() {
      return createPresenter();
   }
   
   public static HomePresenter createPresenter() {
      return new HomePresenter();
   }
   
   public static HomePresenterFactory getInstance() {
      return HomePresenterFactory.InstanceHolder.instance();
   }
   
   public static final class InstanceHolder {
      public static final HomePresenterFactory INSTANCE = new HomePresenterFactory();

      public static HomePresenterFactory instance() {
         return INSTANCE;
      }
   }
}
