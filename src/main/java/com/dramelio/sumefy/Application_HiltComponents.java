/*
 * Declares the Dagger component tree for the app, with one nested abstract class per Hilt
 * component. SingletonC is the only @Component, marked @Singleton, and is the root; it installs
 * app-level modules (AppModule, DataStoreModule, the worker-factory wrapper) plus builder modules
 * that declare ActivityRetainedC and ServiceC as its subcomponents. Each parent reaches its
 * children the same way: a builder module lists the child in `subcomponents` and @Binds the
 * child's Builder to Hilt's generic builder interface. Through these modules, ActivityRetainedC
 * owns ActivityC and ViewModelC, ActivityC owns FragmentC and ViewC, and FragmentC owns
 * ViewWithFragmentC. Each ViewModel contributes a KeyModule, installed in ActivityRetainedC, and a
 * BindsModule, installed in ViewModelC. The *_GeneratedInjector interfaces give ActivityC and
 * FragmentC one injection method per activity or fragment.
 */
package com.dramelio.sumefy;

import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import com.dramelio.sumefy.di.AppModule;
import com.dramelio.sumefy.di.DataStoreModule;
import com.dramelio.sumefy.ui.analytics.AnalyticsFragment_GeneratedInjector;
import com.dramelio.sumefy.ui.components.bottomsheets.accounts.viewmodel.AccountViewModel_HiltModules;
import com.dramelio.sumefy.ui.components.bottomsheets.breakdown.CountBreakdownBottomSheetDialog_GeneratedInjector;
import com.dramelio.sumefy.ui.components.bottomsheets.breakdown.viewmodel.CountBreakdownViewModel_HiltModules;
import com.dramelio.sumefy.ui.components.bottomsheets.sharecount.ShareCountBottomSheetDialog_GeneratedInjector;
import com.dramelio.sumefy.ui.components.bottomsheets.sharecount.viewmodel.ShareCountViewModel_HiltModules;
import com.dramelio.sumefy.ui.components.bottomsheets.socialnetworks.SocialNetworksBottomSheetDialog_GeneratedInjector;
import com.dramelio.sumefy.ui.denominations.DenominationsActivity_GeneratedInjector;
import com.dramelio.sumefy.ui.denominations.viewmodel.DenominationsViewModel_HiltModules;
import com.dramelio.sumefy.ui.history.HistoryActivity_GeneratedInjector;
import com.dramelio.sumefy.ui.history.viewmodel.HistoryViewModel_HiltModules;
import com.dramelio.sumefy.ui.home.HomeFragment_GeneratedInjector;
import com.dramelio.sumefy.ui.home.viewmodel.CashViewModel_HiltModules;
import com.dramelio.sumefy.ui.more.MoreFragment_GeneratedInjector;
import com.dramelio.sumefy.ui.more.viewmodel.MoreViewModel_HiltModules;
import com.dramelio.sumefy.ui.settings.SettingsActivity_GeneratedInjector;
import com.dramelio.sumefy.ui.settings.viewmodel.SettingsViewModel_HiltModules;
import com.dramelio.sumefy.ui.splash.SplashScreen_GeneratedInjector;
import com.dramelio.sumefy.ui.splash.viewmodel.SplashViewModel_HiltModules;
import com.dramelio.sumefy.ui.subscription.SubscriptionActivity_GeneratedInjector;
import com.dramelio.sumefy.ui.subscription.viewmodel.SubscriptionViewModel_HiltModules;
import com.dramelio.sumefy.ui.welcome.WelcomeActivity_GeneratedInjector;
import com.dramelio.sumefy.ui.welcome.viewmodel.WelcomeViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * A collection of components in the dependency graph.
 */
public final class Application_HiltComponents {
  /**
   * The private constructor means the outer class is never instantiated; it only groups the nested
   * component, builder and module types that Dagger processes to generate their implementations.
   */
  private Application_HiltComponents() {
  }

  /**
   * An implemented {@link dagger.hilt.android.components.ViewWithFragmentComponent}
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * A Builder for {@link ViewWithFragmentC}.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * An implemented {@link dagger.hilt.android.components.FragmentComponent}
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements AnalyticsFragment_GeneratedInjector,
      CountBreakdownBottomSheetDialog_GeneratedInjector,
      ShareCountBottomSheetDialog_GeneratedInjector,
      SocialNetworksBottomSheetDialog_GeneratedInjector,
      HomeFragment_GeneratedInjector,
      MoreFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * A Builder for {@link FragmentC}.
     */
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * An implemented {@link dagger.hilt.android.components.ViewComponent}
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * A Builder for {@link ViewC}.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * An implemented {@link dagger.hilt.android.components.ViewModelComponent}
   */
  @Subcomponent(
      modules = {
          AccountViewModel_HiltModules.BindsModule.class,
          CashViewModel_HiltModules.BindsModule.class,
          CountBreakdownViewModel_HiltModules.BindsModule.class,
          DenominationsViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HistoryViewModel_HiltModules.BindsModule.class,
          MoreViewModel_HiltModules.BindsModule.class,
          SettingsViewModel_HiltModules.BindsModule.class,
          ShareCountViewModel_HiltModules.BindsModule.class,
          SplashViewModel_HiltModules.BindsModule.class,
          SubscriptionViewModel_HiltModules.BindsModule.class,
          WelcomeViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    /**
     * A Builder for {@link ViewModelC}.
     */
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * An implemented {@link dagger.hilt.android.components.ActivityComponent}
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      DenominationsActivity_GeneratedInjector,
      HistoryActivity_GeneratedInjector,
      SettingsActivity_GeneratedInjector,
      SplashScreen_GeneratedInjector,
      SubscriptionActivity_GeneratedInjector,
      WelcomeActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * A Builder for {@link ActivityC}.
     */
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * An implemented {@link dagger.hilt.android.components.ActivityRetainedComponent}
   */
  @Subcomponent(
      modules = {
          AccountViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          CashViewModel_HiltModules.KeyModule.class,
          CountBreakdownViewModel_HiltModules.KeyModule.class,
          DenominationsViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          HistoryViewModel_HiltModules.KeyModule.class,
          MoreViewModel_HiltModules.KeyModule.class,
          SettingsViewModel_HiltModules.KeyModule.class,
          ShareCountViewModel_HiltModules.KeyModule.class,
          SplashViewModel_HiltModules.KeyModule.class,
          SubscriptionViewModel_HiltModules.KeyModule.class,
          WelcomeViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    /**
     * A Builder for {@link ActivityRetainedC}.
     */
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * An implemented {@link dagger.hilt.android.components.ServiceComponent}
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * A Builder for {@link ServiceC}.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * An implemented {@link dagger.hilt.components.SingletonComponent}
   */
  @Component(
      modules = {
          AppModule.class,
          ApplicationContextModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          DataStoreModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          HiltWrapper_WorkerFactoryModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements Application_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * A module that binds the builder of type {@link ViewWithFragmentC.Builder}.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Binds the builder for {@link ViewWithFragmentC}.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * A module that binds the builder of type {@link FragmentC.Builder}.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Binds the builder for {@link FragmentC}.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * A module that binds the builder of type {@link ViewC.Builder}.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Binds the builder for {@link ViewC}.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * A module that binds the builder of type {@link ViewModelC.Builder}.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Binds the builder for {@link ViewModelC}.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * A module that binds the builder of type {@link ActivityC.Builder}.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Binds the builder for {@link ActivityC}.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * A module that binds the builder of type {@link ActivityRetainedC.Builder}.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Binds the builder for {@link ActivityRetainedC}.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * A module that binds the builder of type {@link ServiceC.Builder}.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Binds the builder for {@link ServiceC}.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
