/*
 * Supplies HomePresenter2 instances to dependency injection: get() and createPresenter() each
 * return a new presenter, while getInstance() hands out the one factory created when the nested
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
public final class StatisticsPresenterFactory implements Factory<HomePresenter2> {
   @Override
   public HomePresenter2 get() {
      return createPresenter();
   }
   
   public static HomePresenter2 createPresenter() {
      return new HomePresenter2();
   }
   
   public static StatisticsPresenterFactory getInstance() {
      return StatisticsPresenterFactory.InstanceHolder.instance();
   }
   
   public static final class InstanceHolder {
      public static final StatisticsPresenterFactory INSTANCE = new StatisticsPresenterFactory();

      public static StatisticsPresenterFactory instance() {
         return INSTANCE;
      }
   }
}
