/*
 * Builds the app's dependency graph as a tree of component classes. SingletonCImpl is the root and
 * holds the app-wide providers for Gson, Retrofit, CallApiService, ApiController and PrefManager.
 * Each is wrapped in DoubleCheck, so it is created on first use and then shared. The child
 * components (activity-retained, activity, fragment, view, view-with-fragment, ViewModel and
 * service) come from builders that each require one input and pass down references to their
 * ancestors. ViewModels are built per ViewModelCImpl by a SwitchingProvider whose integer id picks
 * the constructor to call. ActivityCImpl publishes the ViewModel key set and a factory that
 * creates ViewModelCImpl when one is needed.
 */
package brite.pandoraBox.app;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import brite.pandoraBox.activity.MainActivity;
import brite.pandoraBox.api.ApiController;
import brite.pandoraBox.api.ApiController_Factory;
import brite.pandoraBox.api.CallApiService;
import brite.pandoraBox.data.local.PrefManager;
import brite.pandoraBox.di.AppModule_ProvideCallApiServiceFactory;
import brite.pandoraBox.di.AppModule_ProvideGsonFactory;
import brite.pandoraBox.di.AppModule_ProvidePrefManagerFactory;
import brite.pandoraBox.di.AppModule_ProvideRetrofitFactory;
import brite.pandoraBox.fragment.FrmCommentTopic;
import brite.pandoraBox.fragment.FrmConfirmInformationComment;
import brite.pandoraBox.fragment.FrmConfirmInformationTopic;
import brite.pandoraBox.fragment.FrmCreateComment;
import brite.pandoraBox.fragment.FrmDetailTopic;
import brite.pandoraBox.fragment.FrmFavourite;
import brite.pandoraBox.fragment.FrmFinnishComment;
import brite.pandoraBox.fragment.FrmFinnishPostTopic;
import brite.pandoraBox.fragment.FrmHome;
import brite.pandoraBox.fragment.FrmImages;
import brite.pandoraBox.fragment.FrmInputCreateComment;
import brite.pandoraBox.fragment.FrmInputInformationTopic;
import brite.pandoraBox.fragment.FrmListCategory;
import brite.pandoraBox.fragment.FrmMakeTopic;
import brite.pandoraBox.fragment.FrmMakeTopicInput;
import brite.pandoraBox.fragment.FrmMyComment;
import brite.pandoraBox.fragment.FrmMyPage;
import brite.pandoraBox.fragment.FrmMyTopic;
import brite.pandoraBox.fragment.FrmNews;
import brite.pandoraBox.fragment.FrmNotifications;
import brite.pandoraBox.fragment.FrmPreMakeTopic;
import brite.pandoraBox.fragment.FrmRanking;
import brite.pandoraBox.fragment.FrmSearchTopic;
import brite.pandoraBox.fragment.FrmSetting;
import brite.pandoraBox.fragment.FrmSettingHiddenTopic;
import brite.pandoraBox.fragment.FrmSettingHideWord;
import brite.pandoraBox.fragment.FrmWebView;
import brite.pandoraBox.fragment.FrmWelcome;
import brite.pandoraBox.viewmodel.CommentTopicViewModel;
import brite.pandoraBox.viewmodel.CommentTopicViewModel_Factory;
import brite.pandoraBox.viewmodel.CommentTopicViewModel_HiltModules_KeyModule_ProvideFactory;
import brite.pandoraBox.viewmodel.ConfirmInfoTopicViewModel;
import brite.pandoraBox.viewmodel.ConfirmInfoTopicViewModel_Factory;
import brite.pandoraBox.viewmodel.ConfirmInfoTopicViewModel_HiltModules_KeyModule_ProvideFactory;
import brite.pandoraBox.viewmodel.CreateCommentViewModel;
import brite.pandoraBox.viewmodel.CreateCommentViewModel_Factory;
import brite.pandoraBox.viewmodel.CreateCommentViewModel_HiltModules_KeyModule_ProvideFactory;
import brite.pandoraBox.viewmodel.DetailTopicViewModel;
import brite.pandoraBox.viewmodel.DetailTopicViewModel_Factory;
import brite.pandoraBox.viewmodel.DetailTopicViewModel_HiltModules_KeyModule_ProvideFactory;
import brite.pandoraBox.viewmodel.HiddenTopicViewModel;
import brite.pandoraBox.viewmodel.HiddenTopicViewModel_Factory;
import brite.pandoraBox.viewmodel.HiddenTopicViewModel_HiltModules_KeyModule_ProvideFactory;
import brite.pandoraBox.viewmodel.ImagesViewModel;
import brite.pandoraBox.viewmodel.ImagesViewModel_Factory;
import brite.pandoraBox.viewmodel.ImagesViewModel_HiltModules_KeyModule_ProvideFactory;
import brite.pandoraBox.viewmodel.InputInfoTopicViewModel;
import brite.pandoraBox.viewmodel.InputInfoTopicViewModel_Factory;
import brite.pandoraBox.viewmodel.InputInfoTopicViewModel_HiltModules_KeyModule_ProvideFactory;
import brite.pandoraBox.viewmodel.ListCategoryViewModel;
import brite.pandoraBox.viewmodel.ListCategoryViewModel_Factory;
import brite.pandoraBox.viewmodel.ListCategoryViewModel_HiltModules_KeyModule_ProvideFactory;
import brite.pandoraBox.viewmodel.MainViewModel;
import brite.pandoraBox.viewmodel.MainViewModel_Factory;
import brite.pandoraBox.viewmodel.MainViewModel_HiltModules_KeyModule_ProvideFactory;
import brite.pandoraBox.viewmodel.MyCommentViewModel;
import brite.pandoraBox.viewmodel.MyCommentViewModel_Factory;
import brite.pandoraBox.viewmodel.MyCommentViewModel_HiltModules_KeyModule_ProvideFactory;
import brite.pandoraBox.viewmodel.MyFavouriteViewModel;
import brite.pandoraBox.viewmodel.MyFavouriteViewModel_Factory;
import brite.pandoraBox.viewmodel.MyFavouriteViewModel_HiltModules_KeyModule_ProvideFactory;
import brite.pandoraBox.viewmodel.MyTopicViewModel;
import brite.pandoraBox.viewmodel.MyTopicViewModel_Factory;
import brite.pandoraBox.viewmodel.MyTopicViewModel_HiltModules_KeyModule_ProvideFactory;
import brite.pandoraBox.viewmodel.NewsViewModel;
import brite.pandoraBox.viewmodel.NewsViewModel_Factory;
import brite.pandoraBox.viewmodel.NewsViewModel_HiltModules_KeyModule_ProvideFactory;
import brite.pandoraBox.viewmodel.NotificationsViewModel;
import brite.pandoraBox.viewmodel.NotificationsViewModel_Factory;
import brite.pandoraBox.viewmodel.NotificationsViewModel_HiltModules_KeyModule_ProvideFactory;
import brite.pandoraBox.viewmodel.RankingViewModel;
import brite.pandoraBox.viewmodel.RankingViewModel_Factory;
import brite.pandoraBox.viewmodel.RankingViewModel_HiltModules_KeyModule_ProvideFactory;
import brite.pandoraBox.viewmodel.SearchTopicViewModel;
import brite.pandoraBox.viewmodel.SearchTopicViewModel_Factory;
import brite.pandoraBox.viewmodel.SearchTopicViewModel_HiltModules_KeyModule_ProvideFactory;
import brite.pandoraBox.viewmodel.SettingHiddenWordViewModel;
import brite.pandoraBox.viewmodel.SettingHiddenWordViewModel_Factory;
import brite.pandoraBox.viewmodel.SettingHiddenWordViewModel_HiltModules_KeyModule_ProvideFactory;
import brite.pandoraBox.viewmodel.ShareViewModel;
import brite.pandoraBox.viewmodel.ShareViewModel_Factory;
import brite.pandoraBox.viewmodel.ShareViewModel_HiltModules_KeyModule_ProvideFactory;
import brite.pandoraBox.viewmodel.WelcomeViewModel;
import brite.pandoraBox.viewmodel.WelcomeViewModel_Factory;
import brite.pandoraBox.viewmodel.WelcomeViewModel_HiltModules_KeyModule_ProvideFactory;

import com.google.gson.Gson;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * The Dagger implementation of MyApplication_HiltComponents.SingletonC and its subcomponents. The
 * ViewModel map and key set are keyed by class name, as the StringKey of each *_HiltModules gives
 * them; LazyClassKeyMap answers the Class-keyed lookups that hilt-android 2.51 makes on them.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerMyApplication_HiltComponents_SingletonC {
  // The private constructor leaves builder() as the only way to obtain the root component.
  private DaggerMyApplication_HiltComponents_SingletonC() {
  }

  // Returns a fresh builder on each call. Every builder yields its own SingletonCImpl, and with it
  // its own set of cached singletons.
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * The root's only module. It supplies the application Context that PrefManager and several
     * ViewModels take.
     */
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * checkNotNull rejects null here, when the module is set, rather than leaving the failure to
     * build().
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * checkBuilderRequirement throws if applicationContextModule was never set. Each build() call
     * returns a new SingletonCImpl, so two builds never share Gson, Retrofit or ApiController
     * instances.
     */
    public MyApplication_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(applicationContextModule);
    }
  }

  // Builds the component that sits between the root and the activity components. It keeps a
  // reference to the root so the retained component and its children can reach the singleton
  // providers.
  private static final class ActivityRetainedCBuilder implements MyApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      // Null is refused when set, so build() can only fail on a holder that was never supplied.
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public MyApplication_HiltComponents.ActivityRetainedC build() {
      // Throws if savedStateHandleHolder was not set, before any retained component is
      // constructed.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  // Carries both the root and the retained component. Every activity component built from one
  // retained component shares that component's ActivityRetainedLifecycle provider.
  private static final class ActivityCBuilder implements MyApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // Null is refused when set, which keeps build() from passing a null activity downward.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public MyApplication_HiltComponents.ActivityC build() {
      // Throws if activity() was not called before build().
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  // Carries all three ancestors so that the FragmentCImpl it creates can delegate to the activity
  // component and build view-with-fragment children.
  private static final class FragmentCBuilder implements MyApplication_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public MyApplication_HiltComponents.FragmentC build() {
      // Throws if fragment() was not called; the fragment is the only value this builder requires.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  // Holds four ancestor references, the deepest chain in this graph: root, retained, activity and
  // fragment.
  private static final class ViewWithFragmentCBuilder implements MyApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public MyApplication_HiltComponents.ViewWithFragmentC build() {
      // Throws if view() was not called before build().
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  // Builds components for views that hang directly off an activity, so it stops at the activity
  // component and has no fragment reference.
  private static final class ViewCBuilder implements MyApplication_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public MyApplication_HiltComponents.ViewC build() {
      // Throws if view() was not called before build().
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  // Takes only the root and the retained component, never an activity or fragment component. A
  // ViewModel's dependencies therefore come only from those two levels.
  private static final class ViewModelCBuilder implements MyApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    /**
     * Both inputs are required and are checked in this order, so a builder that lacks both reports
     * the SavedStateHandle first.
     */
    @Override
    public MyApplication_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  // A service component hangs straight off the root, with no retained or activity level between
  // them.
  private static final class ServiceCBuilder implements MyApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public MyApplication_HiltComponents.ServiceC build() {
      // Throws if service() was not called before build().
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  // Has no bindings of its own. It only keeps its ancestor references, and the self-reference
  // field follows the same pattern as the other components.
  private static final class ViewWithFragmentCImpl extends MyApplication_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }
  }

  // Fragment-level component. Its inject methods do nothing, and it delegates its ViewModel
  // factory to the activity component.
  private static final class FragmentCImpl extends MyApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * Every fragment inject method in this class has an empty body, so this component sets no
     * fields on fragments. Their ViewModels come through the factory returned by
     * getHiltInternalFactoryFactory.
     */
    @Override
    public void injectFrmCommentTopic(FrmCommentTopic frmCommentTopic) {
    }

    @Override
    public void injectFrmConfirmInformationComment(FrmConfirmInformationComment frmConfirmInformationComment) {
    }

    @Override
    public void injectFrmConfirmInformationTopic(FrmConfirmInformationTopic frmConfirmInformationTopic) {
    }

    @Override
    public void injectFrmCreateComment(FrmCreateComment frmCreateComment) {
    }

    @Override
    public void injectFrmDetailTopic(FrmDetailTopic frmDetailTopic) {
    }

    @Override
    public void injectFrmFavourite(FrmFavourite frmFavourite) {
    }

    @Override
    public void injectFrmFinnishComment(FrmFinnishComment frmFinnishComment) {
    }

    @Override
    public void injectFrmFinnishPostTopic(FrmFinnishPostTopic frmFinnishPostTopic) {
    }

    @Override
    public void injectFrmHome(FrmHome frmHome) {
    }

    @Override
    public void injectFrmImages(FrmImages frmImages) {
    }

    @Override
    public void injectFrmInputCreateComment(FrmInputCreateComment frmInputCreateComment) {
    }

    @Override
    public void injectFrmInputInformationTopic(FrmInputInformationTopic frmInputInformationTopic) {
    }

    @Override
    public void injectFrmListCategory(FrmListCategory frmListCategory) {
    }

    @Override
    public void injectFrmMakeTopic(FrmMakeTopic frmMakeTopic) {
    }

    @Override
    public void injectFrmMakeTopicInput(FrmMakeTopicInput frmMakeTopicInput) {
    }

    @Override
    public void injectFrmMyComment(FrmMyComment frmMyComment) {
    }

    @Override
    public void injectFrmMyPage(FrmMyPage frmMyPage) {
    }

    @Override
    public void injectFrmMyTopic(FrmMyTopic frmMyTopic) {
    }

    @Override
    public void injectFrmNews(FrmNews frmNews) {
    }

    @Override
    public void injectFrmNotifications(FrmNotifications frmNotifications) {
    }

    @Override
    public void injectFrmPreMakeTopic(FrmPreMakeTopic frmPreMakeTopic) {
    }

    @Override
    public void injectFrmRanking(FrmRanking frmRanking) {
    }

    @Override
    public void injectFrmSearchTopic(FrmSearchTopic frmSearchTopic) {
    }

    @Override
    public void injectFrmSetting(FrmSetting frmSetting) {
    }

    @Override
    public void injectFrmSettingHiddenTopic(FrmSettingHiddenTopic frmSettingHiddenTopic) {
    }

    @Override
    public void injectFrmSettingHideWord(FrmSettingHideWord frmSettingHideWord) {
    }

    @Override
    public void injectFrmWebView(FrmWebView frmWebView) {
    }

    @Override
    public void injectFrmWelcome(FrmWelcome frmWelcome) {
    }

    /**
     * Delegates to the activity component, so a fragment and its activity use the same ViewModel
     * key set and build ViewModel components the same way.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Returns a new builder on each call. Each builder carries this fragment component, which
     * becomes the parent of the view component it builds.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }
  }

  // View-level component with no bindings. It keeps references to the root, retained and activity
  // components only.
  private static final class ViewCImpl extends MyApplication_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }
  }

  // Activity-level component. It is the source of the ViewModel keys and of the factory object
  // that fragments reuse.
  private static final class ActivityCImpl extends MyApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * The body is empty, so the cast-and-inject call in Hilt_MainActivity.inject sets no fields on
     * MainActivity.
     */
    @Override
    public void injectMainActivity(MainActivity mainActivity) {
    }

    /**
     * Each call builds a new InternalFactoryFactory from a freshly built key map and a new
     * ViewModelCBuilder. Nothing is cached between calls.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // Keys are class-name strings returned by each KeyModule provide(), and LazyClassKeyMap
      // answers Class lookups against those names. The builder is sized for the 19 entries, and
      // the value true only marks membership. For example, a lookup of MainViewModel.class matches
      // its name and finds true, while a class that is not listed finds no entry.
      return LazyClassKeyMap.<Boolean>of(MapBuilder.<String, Boolean>newMapBuilder(19)
          .put(CommentTopicViewModel_HiltModules_KeyModule_ProvideFactory.provide(), true)
          .put(ConfirmInfoTopicViewModel_HiltModules_KeyModule_ProvideFactory.provide(), true)
          .put(CreateCommentViewModel_HiltModules_KeyModule_ProvideFactory.provide(), true)
          .put(DetailTopicViewModel_HiltModules_KeyModule_ProvideFactory.provide(), true)
          .put(HiddenTopicViewModel_HiltModules_KeyModule_ProvideFactory.provide(), true)
          .put(ImagesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), true)
          .put(InputInfoTopicViewModel_HiltModules_KeyModule_ProvideFactory.provide(), true)
          .put(ListCategoryViewModel_HiltModules_KeyModule_ProvideFactory.provide(), true)
          .put(MainViewModel_HiltModules_KeyModule_ProvideFactory.provide(), true)
          .put(MyCommentViewModel_HiltModules_KeyModule_ProvideFactory.provide(), true)
          .put(MyFavouriteViewModel_HiltModules_KeyModule_ProvideFactory.provide(), true)
          .put(MyTopicViewModel_HiltModules_KeyModule_ProvideFactory.provide(), true)
          .put(NewsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), true)
          .put(NotificationsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), true)
          .put(RankingViewModel_HiltModules_KeyModule_ProvideFactory.provide(), true)
          .put(SearchTopicViewModel_HiltModules_KeyModule_ProvideFactory.provide(), true)
          .put(SettingHiddenWordViewModel_HiltModules_KeyModule_ProvideFactory.provide(), true)
          .put(ShareViewModel_HiltModules_KeyModule_ProvideFactory.provide(), true)
          .put(WelcomeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), true).build());
    }

    /**
     * Like the factory above, this returns a new ViewModelCBuilder on every call, so each
     * ViewModel component built from it is separate.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * Returns a new builder per call. The fragment components it builds all share this activity
     * component as their parent.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Returns a new builder per call for views attached directly to this activity.
     */
    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }
  }

  // One instance serves one ViewModel component. Its providers are not wrapped in DoubleCheck, so
  // each get() builds a new ViewModel, while the dependencies come from the root's cached
  // providers.
  private static final class ViewModelCImpl extends MyApplication_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * The provider fields are assigned in initialize, which the constructor calls, so they are
     * non-null by the time getHiltViewModelMap can be reached.
     */
    private Provider<CommentTopicViewModel> commentTopicViewModelProvider;

    private Provider<ConfirmInfoTopicViewModel> confirmInfoTopicViewModelProvider;

    private Provider<CreateCommentViewModel> createCommentViewModelProvider;

    private Provider<DetailTopicViewModel> detailTopicViewModelProvider;

    private Provider<HiddenTopicViewModel> hiddenTopicViewModelProvider;

    private Provider<ImagesViewModel> imagesViewModelProvider;

    private Provider<InputInfoTopicViewModel> inputInfoTopicViewModelProvider;

    private Provider<ListCategoryViewModel> listCategoryViewModelProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<MyCommentViewModel> myCommentViewModelProvider;

    private Provider<MyFavouriteViewModel> myFavouriteViewModelProvider;

    private Provider<MyTopicViewModel> myTopicViewModelProvider;

    private Provider<NewsViewModel> newsViewModelProvider;

    private Provider<NotificationsViewModel> notificationsViewModelProvider;

    private Provider<RankingViewModel> rankingViewModelProvider;

    private Provider<SearchTopicViewModel> searchTopicViewModelProvider;

    private Provider<SettingHiddenWordViewModel> settingHiddenWordViewModelProvider;

    private Provider<ShareViewModel> shareViewModelProvider;

    private Provider<WelcomeViewModel> welcomeViewModelProvider;

    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      // Must run in the constructor. getHiltViewModelMap reads the provider fields directly and
      // would store nulls if they were unset.
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Each id from 0 to 18 has to match the case of the same number in SwitchingProvider.get,
     * because the result is cast unchecked to T. For example, mainViewModelProvider gets id 8 and
     * case 8 calls MainViewModel_Factory. A wrong id would build a different type, and the error
     * would only show where the result is used.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.commentTopicViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.confirmInfoTopicViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.createCommentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.detailTopicViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.hiddenTopicViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.imagesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.inputInfoTopicViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.listCategoryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.mainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.myCommentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.myFavouriteViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.myTopicViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.newsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.notificationsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.rankingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.searchTopicViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.settingHiddenWordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.shareViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.welcomeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
    }

    /**
     * Keys are fully qualified class names and must equal the strings behind getViewModelKeys for
     * the two maps to line up. The raw Provider casts widen each typed provider to
     * Provider<ViewModel>. The map is rebuilt on every call and reuses the same provider objects.
     */
    @Override
    public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
      return LazyClassKeyMap.<Provider<ViewModel>>of(MapBuilder.<String, Provider<ViewModel>>newMapBuilder(19)
          .put("brite.pandoraBox.viewmodel.CommentTopicViewModel", ((Provider) commentTopicViewModelProvider))
          .put("brite.pandoraBox.viewmodel.ConfirmInfoTopicViewModel", ((Provider) confirmInfoTopicViewModelProvider))
          .put("brite.pandoraBox.viewmodel.CreateCommentViewModel", ((Provider) createCommentViewModelProvider))
          .put("brite.pandoraBox.viewmodel.DetailTopicViewModel", ((Provider) detailTopicViewModelProvider))
          .put("brite.pandoraBox.viewmodel.HiddenTopicViewModel", ((Provider) hiddenTopicViewModelProvider))
          .put("brite.pandoraBox.viewmodel.ImagesViewModel", ((Provider) imagesViewModelProvider))
          .put("brite.pandoraBox.viewmodel.InputInfoTopicViewModel", ((Provider) inputInfoTopicViewModelProvider))
          .put("brite.pandoraBox.viewmodel.ListCategoryViewModel", ((Provider) listCategoryViewModelProvider))
          .put("brite.pandoraBox.viewmodel.MainViewModel", ((Provider) mainViewModelProvider))
          .put("brite.pandoraBox.viewmodel.MyCommentViewModel", ((Provider) myCommentViewModelProvider))
          .put("brite.pandoraBox.viewmodel.MyFavouriteViewModel", ((Provider) myFavouriteViewModelProvider))
          .put("brite.pandoraBox.viewmodel.MyTopicViewModel", ((Provider) myTopicViewModelProvider))
          .put("brite.pandoraBox.viewmodel.NewsViewModel", ((Provider) newsViewModelProvider))
          .put("brite.pandoraBox.viewmodel.NotificationsViewModel", ((Provider) notificationsViewModelProvider))
          .put("brite.pandoraBox.viewmodel.RankingViewModel", ((Provider) rankingViewModelProvider))
          .put("brite.pandoraBox.viewmodel.SearchTopicViewModel", ((Provider) searchTopicViewModelProvider))
          .put("brite.pandoraBox.viewmodel.SettingHiddenWordViewModel", ((Provider) settingHiddenWordViewModelProvider))
          .put("brite.pandoraBox.viewmodel.ShareViewModel", ((Provider) shareViewModelProvider))
          .put("brite.pandoraBox.viewmodel.WelcomeViewModel", ((Provider) welcomeViewModelProvider)).build());
    }

    /**
     * No ViewModel here uses assisted injection, so this is always an empty map.
     */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return Collections.<Class<?>, Object>emptyMap();
    }

    /**
     * One provider class serves all 19 ViewModel bindings and picks the binding by id. It keeps
     * the root reference so that every case can reach the shared singleton providers.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each call constructs a new ViewModel. The Gson, ApiController and PrefManager arguments
        // come from the root's DoubleCheck providers, so all ViewModels share one instance of
        // each.
        switch (id) {
          case 0: // brite.pandoraBox.viewmodel.CommentTopicViewModel
          // Cases 0, 7 and 15 also receive the application Context, read straight from the root's
          // module on each call instead of through a cached provider.
          return (T) CommentTopicViewModel_Factory.newInstance(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideGsonProvider.get(), singletonCImpl.apiControllerProvider.get());

          case 1: // brite.pandoraBox.viewmodel.ConfirmInfoTopicViewModel
          return (T) ConfirmInfoTopicViewModel_Factory.newInstance(singletonCImpl.provideGsonProvider.get(), singletonCImpl.apiControllerProvider.get());

          case 2: // brite.pandoraBox.viewmodel.CreateCommentViewModel
          return (T) CreateCommentViewModel_Factory.newInstance(singletonCImpl.provideGsonProvider.get(), singletonCImpl.apiControllerProvider.get());

          case 3: // brite.pandoraBox.viewmodel.DetailTopicViewModel
          return (T) DetailTopicViewModel_Factory.newInstance(singletonCImpl.provideGsonProvider.get(), singletonCImpl.apiControllerProvider.get());

          case 4: // brite.pandoraBox.viewmodel.HiddenTopicViewModel
          return (T) HiddenTopicViewModel_Factory.newInstance(singletonCImpl.provideGsonProvider.get(), singletonCImpl.apiControllerProvider.get());

          case 5: // brite.pandoraBox.viewmodel.ImagesViewModel
          return (T) ImagesViewModel_Factory.newInstance(singletonCImpl.provideGsonProvider.get(), singletonCImpl.apiControllerProvider.get());

          case 6: // brite.pandoraBox.viewmodel.InputInfoTopicViewModel
          return (T) InputInfoTopicViewModel_Factory.newInstance(singletonCImpl.provideGsonProvider.get(), singletonCImpl.apiControllerProvider.get());

          case 7: // brite.pandoraBox.viewmodel.ListCategoryViewModel
          return (T) ListCategoryViewModel_Factory.newInstance(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideGsonProvider.get(), singletonCImpl.apiControllerProvider.get());

          case 8: // brite.pandoraBox.viewmodel.MainViewModel
          return (T) MainViewModel_Factory.newInstance(singletonCImpl.provideGsonProvider.get(), singletonCImpl.apiControllerProvider.get());

          case 9: // brite.pandoraBox.viewmodel.MyCommentViewModel
          return (T) MyCommentViewModel_Factory.newInstance(singletonCImpl.provideGsonProvider.get(), singletonCImpl.apiControllerProvider.get());

          case 10: // brite.pandoraBox.viewmodel.MyFavouriteViewModel
          return (T) MyFavouriteViewModel_Factory.newInstance(singletonCImpl.provideGsonProvider.get(), singletonCImpl.apiControllerProvider.get());

          case 11: // brite.pandoraBox.viewmodel.MyTopicViewModel
          return (T) MyTopicViewModel_Factory.newInstance(singletonCImpl.provideGsonProvider.get(), singletonCImpl.apiControllerProvider.get());

          case 12: // brite.pandoraBox.viewmodel.NewsViewModel
          return (T) NewsViewModel_Factory.newInstance(singletonCImpl.provideGsonProvider.get(), singletonCImpl.apiControllerProvider.get());

          case 13: // brite.pandoraBox.viewmodel.NotificationsViewModel
          return (T) NotificationsViewModel_Factory.newInstance(singletonCImpl.provideGsonProvider.get(), singletonCImpl.apiControllerProvider.get());

          case 14: // brite.pandoraBox.viewmodel.RankingViewModel
          return (T) RankingViewModel_Factory.newInstance(singletonCImpl.provideGsonProvider.get(), singletonCImpl.apiControllerProvider.get());

          case 15: // brite.pandoraBox.viewmodel.SearchTopicViewModel
          // Case 15 and case 18 are the only ones that also take the shared PrefManager, in
          // addition to Gson and ApiController.
          return (T) SearchTopicViewModel_Factory.newInstance(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideGsonProvider.get(), singletonCImpl.apiControllerProvider.get(), singletonCImpl.providePrefManagerProvider.get());

          case 16: // brite.pandoraBox.viewmodel.SettingHiddenWordViewModel
          return (T) SettingHiddenWordViewModel_Factory.newInstance(singletonCImpl.provideGsonProvider.get(), singletonCImpl.apiControllerProvider.get());

          case 17: // brite.pandoraBox.viewmodel.ShareViewModel
          // ShareViewModel takes no dependencies, so this case touches no provider.
          return (T) ShareViewModel_Factory.newInstance();

          case 18: // brite.pandoraBox.viewmodel.WelcomeViewModel
          return (T) WelcomeViewModel_Factory.newInstance(singletonCImpl.provideGsonProvider.get(), singletonCImpl.apiControllerProvider.get(), singletonCImpl.providePrefManagerProvider.get());

          // Unreachable as long as initialize assigns only ids 0 to 18. The AssertionError carries
          // the bad id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Sits between the root and the activity components. Its only binding is one
  // ActivityRetainedLifecycle per instance.
  private static final class ActivityRetainedCImpl extends MyApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      initialize(savedStateHandleHolderParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // DoubleCheck caches the first result, so every getActivityRetainedLifecycle call on this
      // component returns the same object, while separate retained components each get their own.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each activity component built here gets this retained component as its parent, and so
      // shares its lifecycle provider.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Handles one binding, id 0. Any other id reaches the AssertionError.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Service-level component with no bindings. It holds only the root reference.
  private static final class ServiceCImpl extends MyApplication_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;
    }
  }

  // Root component. It owns the module, and so the application Context, and it holds the five
  // app-wide providers that every child reaches through its singletonCImpl reference.
  private static final class SingletonCImpl extends MyApplication_HiltComponents.SingletonC {
    private final ApplicationContextModule applicationContextModule;

    private final SingletonCImpl singletonCImpl = this;

    /**
     * These fields are assigned in initialize and read by the child components' SwitchingProviders
     * whenever they build something.
     */
    private Provider<Gson> provideGsonProvider;

    private Provider<Retrofit> provideRetrofitProvider;

    private Provider<CallApiService> provideCallApiServiceProvider;

    private Provider<ApiController> apiControllerProvider;

    private Provider<PrefManager> providePrefManagerProvider;

    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      initialize(applicationContextModuleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      // Providers are resolved lazily, so the order of assignment only requires that every field
      // is set before the first get(). For example, the first apiControllerProvider.get() builds
      // CallApiService, which builds Retrofit, which builds Gson. Later calls return the cached
      // objects.
      this.provideGsonProvider = DoubleCheck.provider(new SwitchingProvider<Gson>(singletonCImpl, 0));
      this.provideRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 1));
      this.provideCallApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<CallApiService>(singletonCImpl, 2));
      this.apiControllerProvider = DoubleCheck.provider(new SwitchingProvider<ApiController>(singletonCImpl, 3));
      this.providePrefManagerProvider = DoubleCheck.provider(new SwitchingProvider<PrefManager>(singletonCImpl, 4));
    }

    /**
     * The body is empty, so the application instance receives no field injection.
     */
    @Override
    public void injectMyApplication(MyApplication myApplication) {
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // No module adds a value to this set, so callers that read it see it empty.
      return Collections.<Boolean>emptySet();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Returns a new builder per call, and each build() made from it creates a separate retained
      // component with its own lifecycle.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each id builds one of the five root bindings. The DoubleCheck wrappers set up in
        // initialize make sure each case runs at most once per SingletonCImpl.
        switch (id) {
          case 0: // com.google.gson.Gson
          return (T) AppModule_ProvideGsonFactory.provideGson();

          case 1: // retrofit2.Retrofit
          // Retrofit gets the same cached Gson instance that ViewModels receive, so both share one
          // object.
          return (T) AppModule_ProvideRetrofitFactory.provideRetrofit(singletonCImpl.provideGsonProvider.get());

          case 2: // brite.pandoraBox.api.CallApiService
          return (T) AppModule_ProvideCallApiServiceFactory.provideCallApiService(singletonCImpl.provideRetrofitProvider.get());

          case 3: // brite.pandoraBox.api.ApiController
          // ApiController is built on the cached CallApiService, which in turn rests on the cached
          // Retrofit.
          return (T) ApiController_Factory.newInstance(singletonCImpl.provideCallApiServiceProvider.get());

          case 4: // brite.pandoraBox.data.local.PrefManager
          // PrefManager is built from the application Context held in the root's module.
          return (T) AppModule_ProvidePrefManagerFactory.providePrefManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          // Unreachable as long as initialize assigns only ids 0 to 4.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
