/*
 * Declares the Dagger component tree for the app: SingletonC at the root, ActivityRetainedC below
 * it, then ActivityC, FragmentC and ViewWithFragmentC, with ServiceC, ViewModelC and ViewC as side
 * branches. Each parent reaches a child through a small module that names the child in
 * subcomponents and binds the child's Builder to Hilt's generic builder interface. Hilt's
 * component managers fetch those builders through the entry-point interfaces each component
 * implements, so creation runs top-down from the singleton. The GeneratedInjector interfaces a
 * component implements decide at which level MyApplication, MainActivity and each fragment get
 * injected.
 */
package brite.pandoraBox.app;

import brite.pandoraBox.activity.MainActivity_GeneratedInjector;
import brite.pandoraBox.di.AppModule;
import brite.pandoraBox.fragment.FrmCommentTopic_GeneratedInjector;
import brite.pandoraBox.fragment.FrmConfirmInformationComment_GeneratedInjector;
import brite.pandoraBox.fragment.FrmConfirmInformationTopic_GeneratedInjector;
import brite.pandoraBox.fragment.FrmCreateComment_GeneratedInjector;
import brite.pandoraBox.fragment.FrmDetailTopic_GeneratedInjector;
import brite.pandoraBox.fragment.FrmFavourite_GeneratedInjector;
import brite.pandoraBox.fragment.FrmFinnishComment_GeneratedInjector;
import brite.pandoraBox.fragment.FrmFinnishPostTopic_GeneratedInjector;
import brite.pandoraBox.fragment.FrmHome_GeneratedInjector;
import brite.pandoraBox.fragment.FrmImages_GeneratedInjector;
import brite.pandoraBox.fragment.FrmInputCreateComment_GeneratedInjector;
import brite.pandoraBox.fragment.FrmInputInformationTopic_GeneratedInjector;
import brite.pandoraBox.fragment.FrmListCategory_GeneratedInjector;
import brite.pandoraBox.fragment.FrmMakeTopicInput_GeneratedInjector;
import brite.pandoraBox.fragment.FrmMakeTopic_GeneratedInjector;
import brite.pandoraBox.fragment.FrmMyComment_GeneratedInjector;
import brite.pandoraBox.fragment.FrmMyPage_GeneratedInjector;
import brite.pandoraBox.fragment.FrmMyTopic_GeneratedInjector;
import brite.pandoraBox.fragment.FrmNews_GeneratedInjector;
import brite.pandoraBox.fragment.FrmNotifications_GeneratedInjector;
import brite.pandoraBox.fragment.FrmPreMakeTopic_GeneratedInjector;
import brite.pandoraBox.fragment.FrmRanking_GeneratedInjector;
import brite.pandoraBox.fragment.FrmSearchTopic_GeneratedInjector;
import brite.pandoraBox.fragment.FrmSettingHiddenTopic_GeneratedInjector;
import brite.pandoraBox.fragment.FrmSettingHideWord_GeneratedInjector;
import brite.pandoraBox.fragment.FrmSetting_GeneratedInjector;
import brite.pandoraBox.fragment.FrmWebView_GeneratedInjector;
import brite.pandoraBox.fragment.FrmWelcome_GeneratedInjector;
import brite.pandoraBox.viewmodel.CommentTopicViewModel_HiltModules;
import brite.pandoraBox.viewmodel.ConfirmInfoTopicViewModel_HiltModules;
import brite.pandoraBox.viewmodel.CreateCommentViewModel_HiltModules;
import brite.pandoraBox.viewmodel.DetailTopicViewModel_HiltModules;
import brite.pandoraBox.viewmodel.HiddenTopicViewModel_HiltModules;
import brite.pandoraBox.viewmodel.ImagesViewModel_HiltModules;
import brite.pandoraBox.viewmodel.InputInfoTopicViewModel_HiltModules;
import brite.pandoraBox.viewmodel.ListCategoryViewModel_HiltModules;
import brite.pandoraBox.viewmodel.MainViewModel_HiltModules;
import brite.pandoraBox.viewmodel.MyCommentViewModel_HiltModules;
import brite.pandoraBox.viewmodel.MyFavouriteViewModel_HiltModules;
import brite.pandoraBox.viewmodel.MyTopicViewModel_HiltModules;
import brite.pandoraBox.viewmodel.NewsViewModel_HiltModules;
import brite.pandoraBox.viewmodel.NotificationsViewModel_HiltModules;
import brite.pandoraBox.viewmodel.RankingViewModel_HiltModules;
import brite.pandoraBox.viewmodel.SearchTopicViewModel_HiltModules;
import brite.pandoraBox.viewmodel.SettingHiddenWordViewModel_HiltModules;
import brite.pandoraBox.viewmodel.ShareViewModel_HiltModules;
import brite.pandoraBox.viewmodel.WelcomeViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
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
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * A utility class that exposes the components in a Hilt application.
 */
public final class MyApplication_HiltComponents {
  private MyApplication_HiltComponents() {
  }

  /**
   * A Dagger component for an Android Application.
   */
  @Singleton
  @Component(
      modules = {
          AppModule.class,
          ApplicationContextModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          ActivityRetainedCBuilderModule.class,
          MyApplication_HiltComponents.ServiceCBuilderModule.class
      }
  )
  public abstract static class SingletonC implements MyApplication_GeneratedInjector,FragmentGetContextFix.FragmentGetContextFixEntryPoint,
  HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
  ServiceComponentManager.ServiceComponentBuilderEntryPoint,SingletonComponent,GeneratedComponent {
  }

  /**
   * A module that binds the concrete class to its builder.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  static interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * A Dagger component for an Android ActivityRetained.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          ActivityCBuilderModule.class,
          MyApplication_HiltComponents.ViewModelCBuilderModule.class,
          CommentTopicViewModel_HiltModules.KeyModule.class,
          ConfirmInfoTopicViewModel_HiltModules.KeyModule.class,
          CreateCommentViewModel_HiltModules.KeyModule.class,
          DetailTopicViewModel_HiltModules.KeyModule.class,
          HiddenTopicViewModel_HiltModules.KeyModule.class,
          ImagesViewModel_HiltModules.KeyModule.class,
          InputInfoTopicViewModel_HiltModules.KeyModule.class,
          ListCategoryViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          MyCommentViewModel_HiltModules.KeyModule.class,
          MyFavouriteViewModel_HiltModules.KeyModule.class,
          MyTopicViewModel_HiltModules.KeyModule.class,
          NewsViewModel_HiltModules.KeyModule.class,
          NotificationsViewModel_HiltModules.KeyModule.class,
          RankingViewModel_HiltModules.KeyModule.class,
          SearchTopicViewModel_HiltModules.KeyModule.class,
          SettingHiddenWordViewModel_HiltModules.KeyModule.class,
          ShareViewModel_HiltModules.KeyModule.class,
          WelcomeViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,ActivityComponentManager.ActivityComponentBuilderEntryPoint,HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,GeneratedComponent {
    /**
     * A Dagger component builder for an Android ActivityRetained.
     */
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * A module that binds the concrete class to its builder.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  static interface ServiceCBuilderModule {
    /**
     * This follows the same builder pattern as the activity-retained module, here for services and
     * also installed on SingletonC. ServiceC declares no modules and implements no injector
     * interface, so a service component holds nothing beyond what it inherits from the singleton
     * component. SingletonC implements ServiceComponentBuilderEntryPoint, which is how the service
     * component manager obtains this builder.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * A Dagger component for an Android Service.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent,GeneratedComponent {
    /**
     * A Dagger component builder for an Android Service.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * A module that binds the concrete class to its builder.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  static interface ActivityCBuilderModule {
    /**
     * ActivityRetainedC installs this module, so each activity component is a child of an
     * activity-retained component and can see that component's lifecycle bindings and view-model
     * key bindings. ActivityC implements MainActivity_GeneratedInjector, so MainActivity is
     * injected at this level. Its own modules add the activity bindings, the default view-model
     * factories and the builder modules for fragments and views. ActivityRetainedC implements
     * ActivityComponentBuilderEntryPoint, which is how the activity component manager reaches this
     * builder.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * A Dagger component for an Android Activity.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,ActivityComponent,DefaultViewModelFactories.ActivityEntryPoint,HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,FragmentComponentManager.FragmentComponentBuilderEntryPoint,ViewComponentManager.ViewComponentBuilderEntryPoint,GeneratedComponent {
    /**
     * A Dagger component builder for an Android Activity.
     */
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * A module that binds the concrete class to its builder.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  static interface ViewModelCBuilderModule {
    /**
     * ActivityRetainedC also installs this module, so a ViewModelC is a sibling of ActivityC under
     * the retained component rather than a child of an activity. The same 19 view models are split
     * across two levels: each KeyModule is listed on ActivityRetainedC and each BindsModule on
     * ViewModelC. The keys visible at the retained level let Hilt's view-model factory tell which
     * classes it manages before building a ViewModelC. The providers that actually construct view
     * models are reached through ViewModelFactoriesEntryPoint on a newly built ViewModelC. A view
     * model listed at only one of the two levels breaks this lookup.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * A Dagger component for an Android ViewModel.
   */
  @Subcomponent(
      modules = {
          CommentTopicViewModel_HiltModules.BindsModule.class,
          ConfirmInfoTopicViewModel_HiltModules.BindsModule.class,
          CreateCommentViewModel_HiltModules.BindsModule.class,
          DetailTopicViewModel_HiltModules.BindsModule.class,
          HiddenTopicViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          ImagesViewModel_HiltModules.BindsModule.class,
          InputInfoTopicViewModel_HiltModules.BindsModule.class,
          ListCategoryViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          MyCommentViewModel_HiltModules.BindsModule.class,
          MyFavouriteViewModel_HiltModules.BindsModule.class,
          MyTopicViewModel_HiltModules.BindsModule.class,
          NewsViewModel_HiltModules.BindsModule.class,
          NotificationsViewModel_HiltModules.BindsModule.class,
          RankingViewModel_HiltModules.BindsModule.class,
          SearchTopicViewModel_HiltModules.BindsModule.class,
          SettingHiddenWordViewModel_HiltModules.BindsModule.class,
          ShareViewModel_HiltModules.BindsModule.class,
          WelcomeViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,HiltViewModelFactory.ViewModelFactoriesEntryPoint,GeneratedComponent {
    /**
     * A Dagger component builder for an Android ViewModel.
     */
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * A module that binds the concrete class to its builder.
   */
  @Module(
      subcomponents = ViewC.class
  )
  static interface ViewCBuilderModule {
    /**
     * ActivityC installs this module, so a ViewC is a child of an activity component. ViewC
     * declares no modules and implements no injector, so views built this way see activity,
     * retained and singleton bindings but no fragment bindings. ActivityC implements
     * ViewComponentBuilderEntryPoint for the view component manager.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * A Dagger component for an Android View.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent,GeneratedComponent {
    /**
     * A Dagger component builder for an Android View.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * A module that binds the concrete class to its builder.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  static interface FragmentCBuilderModule {
    /**
     * ActivityC installs this module, so each fragment component is a child of an activity
     * component and inherits its bindings. FragmentC implements the injector interfaces of all 28
     * fragments, so every fragment is injected through this one component type, and any binding a
     * fragment needs must be visible at fragment level or above. FragmentC also implements
     * DefaultViewModelFactories.FragmentEntryPoint, which supplies a fragment's default view-model
     * factory. It implements the view-with-fragment builder entry point, which leads to the last
     * level below.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * A Dagger component for an Android Fragment.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements FrmCommentTopic_GeneratedInjector,FrmConfirmInformationComment_GeneratedInjector,FrmConfirmInformationTopic_GeneratedInjector,FrmCreateComment_GeneratedInjector,FrmDetailTopic_GeneratedInjector,FrmFavourite_GeneratedInjector,FrmFinnishComment_GeneratedInjector,FrmFinnishPostTopic_GeneratedInjector,FrmHome_GeneratedInjector,FrmImages_GeneratedInjector,FrmInputCreateComment_GeneratedInjector,FrmInputInformationTopic_GeneratedInjector,FrmListCategory_GeneratedInjector,FrmMakeTopicInput_GeneratedInjector,FrmMakeTopic_GeneratedInjector,FrmMyComment_GeneratedInjector,FrmMyPage_GeneratedInjector,FrmMyTopic_GeneratedInjector,FrmNews_GeneratedInjector,FrmNotifications_GeneratedInjector,FrmPreMakeTopic_GeneratedInjector,FrmRanking_GeneratedInjector,FrmSearchTopic_GeneratedInjector,FrmSettingHiddenTopic_GeneratedInjector,FrmSettingHideWord_GeneratedInjector,FrmSetting_GeneratedInjector,FrmWebView_GeneratedInjector,FrmWelcome_GeneratedInjector,FragmentComponent,DefaultViewModelFactories.FragmentEntryPoint,ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,GeneratedComponent {
    /**
     * A Dagger component builder for an Android Fragment.
     */
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * A module that binds the concrete class to its builder.
   */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  static interface ViewWithFragmentCBuilderModule {
    /**
     * FragmentC installs this module, so a ViewWithFragmentC is the deepest component and a child
     * of a fragment component. Unlike ViewC, it can see fragment bindings as well as everything
     * above them. It declares no modules and implements no injector interface of its own.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * A Dagger component for an Android View With a Fragment annotation.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,GeneratedComponent {
    /**
     * A Dagger component builder for an Android View With a Fragment annotation.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }
}
