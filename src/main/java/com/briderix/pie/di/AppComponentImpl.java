/*
 * Builds and holds the application's object graph, one component per call to
 * factory().create(app), wiring providers for JSON, TLS, HTTP, preferences, database, repositories
 * and 33 ViewModel-like classes. Providers wrapped in DoubleCheck make their object on the first
 * get() and return that same object for the life of this component. Unwrapped providers keep no
 * instance here, so each get() goes back to their factory. The ViewModel providers are gathered
 * into a class-keyed map behind the ViewModelFactory. The accessors and the two inject methods
 * only read these providers, which initialize has filled before the constructor returns.
 */
package com.briderix.pie.di;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.briderix.arch.common.EndlessScrollListener;
import com.briderix.arch.common.toast.ToastUtils2;
import com.briderix.arch.data.DiskCache;
import com.briderix.arch.presentation.ViewModelFactory;
import com.briderix.arch.presentation.ViewModelFactoryModule;
import com.briderix.pie.AppLifecycleManager;
import com.briderix.pie.AppLifecycleManager_Factory;
import com.briderix.pie.MyApp;
import com.briderix.pie.MyAppMembersInjector;
import com.briderix.pie.data.db.AppDatabase;
import com.briderix.pie.data.disk.PrefsRepo;
import com.briderix.pie.data.disk.PrefsRepo_Factory;
import com.briderix.pie.data.http.DataService;
import com.briderix.pie.data.http.LotteryRepo;
import com.briderix.pie.data.http.LotteryRepo_Factory;
import com.briderix.pie.data.memory.SimpleMemoryCache;
import com.briderix.pie.data.memory.SimpleMemoryCache_Factory;
import com.briderix.pie.mchat.dao.ChatDatabase;
import com.briderix.pie.ui.auth.AuthViewModel;
import com.briderix.pie.ui.auth.AuthViewModel_Factory;
import com.briderix.pie.ui.cash.CashViewModel;
import com.briderix.pie.ui.cash.CashViewModel_Factory;
import com.briderix.pie.ui.envelope.EnvelopeDetailViewModel_Factory;
import com.briderix.pie.ui.envelope.EnvelopeLogRepository;
import com.briderix.pie.ui.envelope.EnvelopeViewModel;
import com.briderix.pie.ui.envelope.EnvelopeViewModel_Factory;
import com.briderix.pie.ui.game.append.AppendState;
import com.briderix.pie.ui.game.append.AppendState_Factory;
import com.briderix.pie.ui.game.chart.figure.FigureViewModel;
import com.briderix.pie.ui.game.chart.figure.FigureViewModel_Factory;
import com.briderix.pie.ui.game.chart.road.RoadViewModel;
import com.briderix.pie.ui.game.chart.road.RoadViewModel_Factory;
import com.briderix.pie.ui.game.chart.trend.TrendChartViewModel;
import com.briderix.pie.ui.game.chart.trend.TrendChartViewModel_Factory;
import com.briderix.pie.ui.game.core.GameViewModel;
import com.briderix.pie.ui.game.core.GameViewModel_Factory;
import com.briderix.pie.ui.im.ImViewModel;
import com.briderix.pie.ui.im.ImViewModel_Factory;
import com.briderix.pie.ui.maintain.MaintainActivity;
import com.briderix.pie.ui.maintain.MaintainActivityMembersInjector;
import com.briderix.pie.ui.msg.MsgViewModel;
import com.briderix.pie.ui.msg.MsgViewModel_Factory;
import com.briderix.pie.ui.promote.PromoteViewModel;
import com.briderix.pie.ui.promote.PromoteViewModel_Factory;
import com.briderix.pie.ui.proxy.model.ProxyViewModel;
import com.briderix.pie.ui.proxy.model.ProxyViewModel_Factory;
import com.briderix.pie.ui.report.model.AccountChangeViewModel;
import com.briderix.pie.ui.report.model.AccountChangeViewModel_Factory;
import com.briderix.pie.ui.report.model.AccountRecordViewModel;
import com.briderix.pie.ui.report.model.AccountRecordViewModel_Factory;
import com.briderix.pie.ui.report.model.ReportViewModel;
import com.briderix.pie.ui.report.model.ReportViewModel_Factory;
import com.briderix.pie.ui.sambo.goldenbutler.GoldenButlerViewModel;
import com.briderix.pie.ui.sambo.goldenbutler.GoldenButlerViewModel_Factory;
import com.briderix.pie.ui.sambo.jiebei.JiebeiViewModel;
import com.briderix.pie.ui.sambo.jiebei.JiebeiViewModel_Factory;
import com.briderix.pie.ui.sambo.yuebao.YuebaoViewModel;
import com.briderix.pie.ui.sambo.yuebao.YuebaoViewModel_Factory;
import com.briderix.pie.ui.task.TaskPresenter;
import com.briderix.pie.ui.task.TaskPresenterFactory;
import com.briderix.pie.ui.team.module.TeamDataModel;
import com.briderix.pie.ui.team.module.TeamDataModel_Factory;
import com.briderix.pie.ui.universal.UniversalViewModel;
import com.briderix.pie.ui.universal.UniversalViewModel_Factory;
import com.briderix.pie.ui.user.securitycenter.module.UserCenterModel;
import com.briderix.pie.ui.user.securitycenter.module.UserCenterModel_Factory;
import com.briderix.pie.ui.zygote.main.MainViewModel;
import com.briderix.pie.ui.zygote.main.MainViewModel_Factory;
import com.briderix.pie.ui.zygote.main.ZygoteMainViewModel;
import com.briderix.pie.ui.zygote.main.ZygoteMainViewModel_Factory;
import com.briderix.pie.mchat.model.ChatGroupViewModel;
import com.briderix.pie.mchat.model.ChatGroupViewModel_Factory;
import com.briderix.pie.mchat.model.ChatInviteViewModel;
import com.briderix.pie.mchat.model.ChatInviteViewModel_Factory;
import com.briderix.pie.mchat.model.ChatListViewModel;
import com.briderix.pie.mchat.model.ChatListViewModel_Factory;
import com.briderix.pie.mchat.model.ChatMessageViewModel;
import com.briderix.pie.mchat.model.ChatMessageViewModel_Factory;
import com.briderix.pie.mchat.model.ChatNoticeViewModel;
import com.briderix.pie.mchat.model.ChatNoticeViewModel_Factory;
import com.briderix.pie.mchat.model.ChatSessionViewModel;
import com.briderix.pie.mchat.model.ChatSessionViewModel_Factory;
import com.briderix.pie.mchat.model.ChatViewModel;
import com.briderix.pie.mchat.model.ChatViewModel_Factory;
import com.briderix.pie.mchat.state.ContactsViewModel;
import com.briderix.pie.mchat.state.ContactsViewModel_Factory;
import com.squareup.moshi.Moshi;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;
import javax.net.ssl.SSLContext;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Field names and held types differ in several places (reportViewModel holds an
 * AccountChangeViewModel provider, envelopeDetailViewModel an EnvelopeLogRepository one), so go by
 * the declared type; the ViewModel map keys by class, not by field.
 */
public final class AppComponentImpl implements AppComponent {
  private Provider<UserCenterModel> securityCenterViewModel;

  private Provider<TrendChartViewModel> trendChartViewModel;

  private Provider<RoadViewModel> roadChartViewModel;

  private Provider<FigureViewModel> figureChartViewModel;

  private Provider<ProxyViewModel> proxyViewModel;

  private Provider<AppendState> gameAppendViewModel;

  private Provider<ZygoteMainViewModel> zygoteMainViewModel;

  private Provider<TeamDataModel> teamViewModel;

  private Provider<ChatViewModel> chatViewModel;

  private Provider<ChatSessionViewModel> chatSessionViewModel;

  private Provider<ChatMessageViewModel> chatMessageViewModel;

  private Provider<ChatListViewModel> chatListViewModel;

  private Provider<ContactsViewModel> chatRoomViewModel;

  private Provider<ChatNoticeViewModel> chatNoticeViewModel;

  private Provider<ChatInviteViewModel> chatInviteViewModel;

  private Provider<GoldenButlerViewModel> goldenButlerViewModel;

  private Provider<YuebaoViewModel> yuebaoViewModel;

  private Provider<JiebeiViewModel> jiebeiViewModel;

  private Provider<TaskPresenter> taskViewModel;

  private Provider<ChatGroupViewModel> chatGroupViewModel;

  /**
   * Its values are the same provider objects stored in the fields above, so a cached entry in the
   * map and its field yield one shared instance.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMap;

  private Provider<ViewModelFactory> viewModelFactory;

  /**
   * Holds the ToastUtils2 provider; commonDependencies(), activityStack() and MaintainActivity
   * injection all read from it.
   */
  private Provider<ToastUtils2> commonDependencies;

  /**
   * Supplies the AppLifecycleManager that inject(MyApp) places on the application.
   */
  private Provider<AppLifecycleManager> appInjector;

  private Provider<SimpleMemoryCache> memoryCache;

  private Provider<Moshi> moshi;

  /**
   * Not wrapped in DoubleCheck, so this component keeps no trust manager instance; its only
   * consumers are sslContext and okHttpClient.
   */
  private Provider<X509TrustManager> trustManager;

  private Provider<SSLContext> sslContext;

  private Provider<OkHttpClient> okHttpClient;

  private Provider<MyApp> myApp;

  private Provider<Application> application;

  private Provider<SharedPreferences> sharedPreferences;

  private Provider<Retrofit> retrofit;

  private Provider<AppDatabase> appDatabase;

  private Provider<PrefsRepo> prefsRepo;

  private Provider<DataService> dataService;

  private Provider<DiskCache> diskCache;

  private Provider<LotteryRepo> lotteryRepo;

  private Provider<MainViewModel> zygoteMainViewModelFactory;

  private Provider<GameViewModel> gameCoreViewModel;

  private Provider<MsgViewModel> msgViewModel;

  private Provider<AuthViewModel> authViewModel;

  private Provider<CashViewModel> cashViewModel;

  private Provider<EnvelopeViewModel> envelopeViewModel;

  private Provider<EnvelopeLogRepository> envelopeDetailViewModel;

  private Provider<UniversalViewModel> universalViewModel;

  private Provider<PromoteViewModel> promoteViewModel;

  private Provider<ImViewModel> imViewModel;

  private Provider<AccountChangeViewModel> reportViewModel;

  private Provider<ReportViewModel> reportDetailViewModel;

  private Provider<AccountRecordViewModel> reportSubmitViewModel;

  /**
   * Private, so the only way in is factory().create(app); all providers are wired before the
   * instance is returned, so no accessor sees a null field.
   */
  private AppComponentImpl(AppModule appModuleParam, MyApp appParam) {
    initialize(appModuleParam, appParam);
  }

  /**
   * Each call gives a new factory, and each create on it a separate component with its own cached
   * instances.
   */
  public static AppComponent.AppComponentFactory factory() {
    return new ComponentFactory();
  }

  /**
   * Order matters: each factory receives the provider objects that exist when it is called, so a
   * provider must be assigned above any line that passes it on; moving the retrofit line above
   * okHttpClient, for example, would hand a null provider to RetrofitModule. The raw casts let
   * providers of concrete types stand in for Provider<Application> and Provider<ViewModel>.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private void initialize(final AppModule appModuleParam, final MyApp appParam) {
    // Set first because prefsRepo, retrofit, diskCache, lotteryRepo and nearly every ViewModel
    // share this one cached Moshi.
    this.moshi = DoubleCheck.provider(MoshiModule.provideMoshi(appModuleParam));
    this.trustManager = TrustManagerModule.provideTrustManager(appModuleParam);
    // Neither trustManager nor sslContext is cached here; outside the OkHttp provider they have no
    // consumers in this component.
    this.sslContext = SslContextModule.provideSslContext(appModuleParam, trustManager);
    // Cached, so every consumer of okHttpClient, including retrofit, shares one client built with
    // the TLS providers above.
    this.okHttpClient = DoubleCheck.provider(OkHttpModule.provideOkHttpClient(appModuleParam, trustManager, sslContext));
    // InstanceFactory wraps the already-built app, so get() returns that same object every time.
    this.myApp = InstanceFactory.create(appParam);
    // The raw cast reuses the MyApp provider as the Application provider; DoubleCheck over a fixed
    // instance makes no new object.
    this.application = DoubleCheck.provider((Provider) myApp);
    // Needs the Application provider, so it must follow the line above.
    this.sharedPreferences = DoubleCheck.provider(SharedPreferencesModule.provideSharedPreferences(appModuleParam, application));
    // Draws on the cached client, Moshi and preferences, all of which must already be assigned.
    this.retrofit = DoubleCheck.provider(RetrofitModule.provideRetrofit(appModuleParam, okHttpClient, moshi, sharedPreferences));
    this.appDatabase = DoubleCheck.provider(DatabaseModule.provideAppDatabase(appModuleParam, application));
    this.prefsRepo = DoubleCheck.provider(PrefsRepo_Factory.create(moshi, sharedPreferences));
    // DataService comes from the cached Retrofit, so every component consumer shares one service
    // object.
    this.dataService = DoubleCheck.provider(ApiModule.provideDataService(appModuleParam, retrofit));
    this.diskCache = DoubleCheck.provider(CacheModule.provideDiskCache(appModuleParam, moshi));
    // Needs dataService, moshi and diskCache set above; its only consumer in this component is the
    // MainViewModel provider.
    this.lotteryRepo = DoubleCheck.provider(LotteryRepo_Factory.create(dataService, moshi, diskCache));
    // MainViewModel is the one ViewModel here that also gets lotteryRepo; being wrapped in
    // DoubleCheck, every lookup of MainViewModel.class returns the same instance for the whole
    // component.
    this.zygoteMainViewModelFactory = DoubleCheck.provider(MainViewModel_Factory.create(prefsRepo, appDatabase, moshi, sharedPreferences, dataService, retrofit, lotteryRepo));
    // Not wrapped, so each request builds a new GameViewModel from the six shared dependencies. Of
    // the 33 ViewModel providers only MainViewModel, CashViewModel, ReportViewModel,
    // ChatViewModel, ChatSessionViewModel, ChatMessageViewModel, ChatListViewModel,
    // ContactsViewModel, ChatInviteViewModel and ChatGroupViewModel are cached; the rest behave
    // like this one.
    this.gameCoreViewModel = GameViewModel_Factory.create(prefsRepo, appDatabase, moshi, sharedPreferences, dataService, retrofit);
    this.msgViewModel = MsgViewModel_Factory.create(prefsRepo, appDatabase, moshi, sharedPreferences, dataService, retrofit);
    this.authViewModel = AuthViewModel_Factory.create(prefsRepo, appDatabase, moshi, sharedPreferences, dataService, retrofit);
    this.cashViewModel = DoubleCheck.provider(CashViewModel_Factory.create(prefsRepo, appDatabase, moshi, sharedPreferences, dataService, retrofit));
    this.envelopeViewModel = EnvelopeViewModel_Factory.create(prefsRepo, appDatabase, moshi, sharedPreferences, dataService, retrofit);
    // Yields EnvelopeLogRepository, and that class, not the field name, is its key in the map.
    this.envelopeDetailViewModel = EnvelopeDetailViewModel_Factory.create(prefsRepo, appDatabase, moshi, sharedPreferences, dataService, retrofit);
    this.universalViewModel = UniversalViewModel_Factory.create(prefsRepo, appDatabase, moshi, sharedPreferences, dataService, retrofit);
    this.promoteViewModel = PromoteViewModel_Factory.create(prefsRepo, appDatabase, moshi, sharedPreferences, dataService, retrofit);
    this.imViewModel = ImViewModel_Factory.create(prefsRepo, appDatabase, moshi, sharedPreferences, dataService, retrofit);
    // Yields AccountChangeViewModel and is registered under that class.
    this.reportViewModel = AccountChangeViewModel_Factory.create(prefsRepo, appDatabase, moshi, sharedPreferences, dataService, retrofit);
    this.reportDetailViewModel = DoubleCheck.provider(ReportViewModel_Factory.create(prefsRepo, appDatabase, moshi, sharedPreferences, dataService, retrofit));
    this.reportSubmitViewModel = AccountRecordViewModel_Factory.create(prefsRepo, appDatabase, moshi, sharedPreferences, dataService, retrofit);
    this.securityCenterViewModel = UserCenterModel_Factory.create(prefsRepo, appDatabase, moshi, sharedPreferences, dataService, retrofit);
    this.trendChartViewModel = TrendChartViewModel_Factory.create(prefsRepo, appDatabase, moshi, sharedPreferences, dataService, retrofit);
    this.roadChartViewModel = RoadViewModel_Factory.create(prefsRepo, appDatabase, moshi, sharedPreferences, dataService, retrofit);
    this.figureChartViewModel = FigureViewModel_Factory.create(prefsRepo, appDatabase, moshi, sharedPreferences, dataService, retrofit);
    this.proxyViewModel = ProxyViewModel_Factory.create(prefsRepo, appDatabase, moshi, sharedPreferences, dataService, retrofit);
    this.gameAppendViewModel = AppendState_Factory.create(prefsRepo, appDatabase, moshi, sharedPreferences, dataService, retrofit);
    // Unlike its neighbours, ZygoteMainViewModel takes only the database and DataService.
    this.zygoteMainViewModel = ZygoteMainViewModel_Factory.create(appDatabase, dataService);
    this.teamViewModel = TeamDataModel_Factory.create(prefsRepo, appDatabase, moshi, sharedPreferences, dataService, retrofit);
    this.chatViewModel = DoubleCheck.provider(ChatViewModel_Factory.create(prefsRepo, appDatabase, moshi, sharedPreferences, dataService, retrofit));
    this.chatSessionViewModel = DoubleCheck.provider(ChatSessionViewModel_Factory.create(prefsRepo, appDatabase, moshi, sharedPreferences, dataService, retrofit));
    this.chatMessageViewModel = DoubleCheck.provider(ChatMessageViewModel_Factory.create(prefsRepo, appDatabase, moshi, sharedPreferences, dataService, retrofit));
    this.chatListViewModel = DoubleCheck.provider(ChatListViewModel_Factory.create(prefsRepo, appDatabase, moshi, sharedPreferences, dataService, retrofit));
    this.chatRoomViewModel = DoubleCheck.provider(ContactsViewModel_Factory.create(prefsRepo, appDatabase, moshi, sharedPreferences, dataService, retrofit));
    // ChatNoticeViewModel is the one chat model here without DoubleCheck, so each lookup gets a
    // fresh instance while the other chat models are shared.
    this.chatNoticeViewModel = ChatNoticeViewModel_Factory.create(prefsRepo, appDatabase, moshi, sharedPreferences, dataService, retrofit);
    this.chatInviteViewModel = DoubleCheck.provider(ChatInviteViewModel_Factory.create(prefsRepo, appDatabase, moshi, sharedPreferences, dataService, retrofit));
    this.goldenButlerViewModel = GoldenButlerViewModel_Factory.create(prefsRepo, appDatabase, moshi, sharedPreferences, dataService, retrofit);
    this.yuebaoViewModel = YuebaoViewModel_Factory.create(prefsRepo, appDatabase, moshi, sharedPreferences, dataService, retrofit);
    this.jiebeiViewModel = JiebeiViewModel_Factory.create(prefsRepo, appDatabase, moshi, sharedPreferences, dataService, retrofit);
    // Registered in the map under TaskPresenter.class.
    this.taskViewModel = TaskPresenterFactory.create(prefsRepo, appDatabase, moshi, sharedPreferences, dataService, retrofit);
    this.chatGroupViewModel = DoubleCheck.provider(ChatGroupViewModel_Factory.create(prefsRepo, appDatabase, moshi, sharedPreferences, dataService, retrofit));
    // ViewModel class to provider lookup used by the ViewModelFactory
    this.viewModelMap = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(33)
        .put(MainViewModel.class, (Provider) zygoteMainViewModelFactory)
        .put(GameViewModel.class, (Provider) gameCoreViewModel)
        .put(MsgViewModel.class, (Provider) msgViewModel)
        .put(AuthViewModel.class, (Provider) authViewModel)
        .put(CashViewModel.class, (Provider) cashViewModel)
        .put(EnvelopeViewModel.class, (Provider) envelopeViewModel)
        .put(EnvelopeLogRepository.class, (Provider) envelopeDetailViewModel)
        .put(UniversalViewModel.class, (Provider) universalViewModel)
        .put(PromoteViewModel.class, (Provider) promoteViewModel)
        .put(ImViewModel.class, (Provider) imViewModel)
        .put(AccountChangeViewModel.class, (Provider) reportViewModel)
        .put(ReportViewModel.class, (Provider) reportDetailViewModel)
        .put(AccountRecordViewModel.class, (Provider) reportSubmitViewModel)
        .put(UserCenterModel.class, (Provider) securityCenterViewModel)
        .put(TrendChartViewModel.class, (Provider) trendChartViewModel)
        .put(RoadViewModel.class, (Provider) roadChartViewModel)
        .put(FigureViewModel.class, (Provider) figureChartViewModel)
        .put(ProxyViewModel.class, (Provider) proxyViewModel)
        .put(AppendState.class, (Provider) gameAppendViewModel)
        .put(ZygoteMainViewModel.class, (Provider) zygoteMainViewModel)
        .put(TeamDataModel.class, (Provider) teamViewModel)
        .put(ChatViewModel.class, (Provider) chatViewModel)
        .put(ChatSessionViewModel.class, (Provider) chatSessionViewModel)
        .put(ChatMessageViewModel.class, (Provider) chatMessageViewModel)
        .put(ChatListViewModel.class, (Provider) chatListViewModel)
        .put(ContactsViewModel.class, (Provider) chatRoomViewModel)
        .put(ChatNoticeViewModel.class, (Provider) chatNoticeViewModel)
        .put(ChatInviteViewModel.class, (Provider) chatInviteViewModel)
        .put(GoldenButlerViewModel.class, (Provider) goldenButlerViewModel)
        .put(YuebaoViewModel.class, (Provider) yuebaoViewModel)
        .put(JiebeiViewModel.class, (Provider) jiebeiViewModel)
        .put(TaskPresenter.class, (Provider) taskViewModel)
        .put(ChatGroupViewModel.class, (Provider) chatGroupViewModel)
        .build();
    // Must come after all 33 ViewModel providers and the map that captures them; cached, so
    // viewModelFactory() always returns this one factory.
    this.viewModelFactory = DoubleCheck.provider(ViewModelFactoryModule.provideViewModelFactory(viewModelMap));
    // The ToastUtils2 comes from the static EndlessScrollListener.provideToastUtils() and is
    // cached, so one instance serves the whole component.
    this.commonDependencies = DoubleCheck.provider(EndlessScrollListener.provideToastUtils());
    // Depends on prefsRepo, myApp, dataService and commonDependencies, so it has to follow all
    // four assignments.
    this.appInjector = DoubleCheck.provider(AppLifecycleManager_Factory.create(prefsRepo, myApp, dataService, commonDependencies));
    // Takes no dependencies; cached like the others so memoryCache() always returns the same
    // cache.
    this.memoryCache = DoubleCheck.provider(SimpleMemoryCache_Factory.create());
  }

  /**
   * Every accessor below reads a DoubleCheck-wrapped provider, so repeated calls return the same
   * instance; the first call builds it along with anything it depends on.
   */
  @Override
  public Moshi moshi() {
    return moshi.get();
  }

  @Override
  public OkHttpClient okHttpClient() {
    return okHttpClient.get();
  }

  @Override
  public Retrofit retrofit() {
    return retrofit.get();
  }

  @Override
  public SharedPreferences sharedPreferences() {
    return sharedPreferences.get();
  }

  @Override
  public AppDatabase appDatabase() {
    return appDatabase.get();
  }

  @Override
  public PrefsRepo prefsRepo() {
    return prefsRepo.get();
  }

  /**
   * Returned through the androidx Factory interface; it is the cached ViewModelFactory built from
   * viewModelMap.
   */
  @Override
  public ViewModelProvider.Factory viewModelFactory() {
    return viewModelFactory.get();
  }

  @Override
  public DataService dataService() {
    return dataService.get();
  }

  @Override
  public SimpleMemoryCache memoryCache() {
    return memoryCache.get();
  }

  @Override
  public DiskCache diskCache() {
    return diskCache.get();
  }

  @Override
  public ToastUtils2 commonDependencies() {
    return commonDependencies.get();
  }

  /**
   * Returns the same cached ToastUtils2 as commonDependencies().
   */
  @Override
  public ToastUtils2 activityStack() {
    return commonDependencies.get();
  }

  /**
   * Bypasses the provider graph: each call goes to ChatDatabase.getInstance(), so its instance
   * rules apply, not this component's caching.
   */
  @Override
  public ChatDatabase chatDatabase() {
    return ChatDatabase.getInstance();
  }

  /**
   * Delegates to injectMyApp to set the app's AppLifecycleManager.
   */
  @Override
  public void inject(MyApp app) {
    injectMyApp(app);
  }

  @Override
  public void inject(MaintainActivity activity) {
    injectMaintainActivity(activity);
  }

  /**
   * Because appInjector is cached, injecting the same or another MyApp hands over the same
   * AppLifecycleManager; the first get() builds it, pulling in prefsRepo, dataService and the
   * ToastUtils2.
   */
  private MyApp injectMyApp(MyApp instance) {
    MyAppMembersInjector.injectAppLifecycleManager(instance, appInjector.get());
    return instance;
  }

  /**
   * Sets one member, the shared ToastUtils2, on the activity.
   */
  private MaintainActivity injectMaintainActivity(MaintainActivity instance) {
    MaintainActivityMembersInjector.injectToastUtils(instance, commonDependencies.get());
    return instance;
  }

  /**
   * Holds no state; each create call builds an independent component.
   */
  private static final class ComponentFactory implements AppComponent.AppComponentFactory {
    @Override
    public AppComponent create(MyApp application) {
      // A null application throws NullPointerException here, before any provider is wired.
      Preconditions.checkNotNull(application);
      // A fresh AppModule is made per component and passed to every static provide method during
      // initialize.
      return new AppComponentImpl(new AppModule(), application);
    }
  }
}
