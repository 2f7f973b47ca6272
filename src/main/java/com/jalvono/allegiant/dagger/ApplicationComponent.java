/*
 * Gathers in one interface a void inject overload for each type across the app that is handed to
 * an implementation. Those types include the application object, activities, fragments, view
 * models, list controllers, views, data sources, services, receivers and network helpers. Every
 * method takes an instance that already exists and returns nothing, so a call can only have an
 * effect on the passed object or inside the implementation. The compiler picks which overload runs
 * from the declared type of the argument, not from the object's runtime class. The interface
 * itself imposes no order among these calls.
 */
package com.jalvono.allegiant.dagger;

import com.jalvono.allegiant.AllegiantApplication;
import com.jalvono.allegiant.cards.activity.TimelineActivity;
import com.jalvono.allegiant.cards.activity.TimelineViewModel;
import com.jalvono.allegiant.cards.database.FlightDataSource;
import com.jalvono.allegiant.cards.database.JourneyDataSource;
import com.jalvono.allegiant.cards.database.OldHotelsRepository;
import com.jalvono.allegiant.cards.tasks.CardsRestTask;
import com.jalvono.allegiant.cards.viewmodel.TravelInsuranceViewModel;
import com.jalvono.allegiant.environment.EnvironmentPickerActivity;
import com.jalvono.allegiant.gcm.RegistrationIntentService;
import com.jalvono.allegiant.gcm.SecondGCMReceiver;
import com.jalvono.allegiant.gcm.Subscriber;
import com.jalvono.allegiant.lib.activities.BaseActivity;
import com.jalvono.allegiant.modules.bookflight.MdotActivity;
import com.jalvono.allegiant.modules.bookingconfirmation.BookingConfirmationFragment;
import com.jalvono.allegiant.modules.bookingconfirmation.BookingConfirmationViewModel;
import com.jalvono.allegiant.modules.bookingconfirmation.ConditionsFragment;
import com.jalvono.allegiant.modules.bookingconfirmation.ReceiptPaymentFragment;
import com.jalvono.allegiant.modules.bookingconfirmation.ReceiptPaymentViewModel;
import com.jalvono.allegiant.modules.bookingconfirmation.shareitinerarydialog.ShareItineraryViewModel;
import com.jalvono.allegiant.modules.checkin.activity.BoardingPassViewModel;
import com.jalvono.allegiant.modules.checkin.activity.BoardingPassesActivity;
import com.jalvono.allegiant.modules.checkin.activity.HazMatViewModel;
import com.jalvono.allegiant.modules.checkin.activity.MainActivity;
import com.jalvono.allegiant.modules.checkin.activity.ReviewCheckInViewModel;
import com.jalvono.allegiant.modules.checkin.fragment.BoardingPassFragment;
import com.jalvono.allegiant.modules.checkin.fragment.CompleteCheckInLiteSuccessViewModel;
import com.jalvono.allegiant.modules.checkin.fragment.CompleteCheckinLiteSuccessFragment;
import com.jalvono.allegiant.modules.checkin.fragment.InFlightSalesMenuFragment;
import com.jalvono.allegiant.modules.checkin.fragment.LauncherFragment;
import com.jalvono.allegiant.modules.checkin.fragment.MoreFragment;
import com.jalvono.allegiant.modules.checkin.fragment.MoreViewModel;
import com.jalvono.allegiant.modules.checkin.notification.ApiNotificationViewModel;
import com.jalvono.allegiant.modules.deals.fragment.EditContactInfoFragment;
import com.jalvono.allegiant.modules.deals.fragment.RegistrationAccountInfoFragment;
import com.jalvono.allegiant.modules.deals.model.CredentialsDetails;
import com.jalvono.allegiant.modules.deals.ormlite.util.OrmLiteUtil;
import com.jalvono.allegiant.modules.flightbooking.FlightBookingActivity;
import com.jalvono.allegiant.modules.flightbooking.FlightBookingViewModel;
import com.jalvono.allegiant.modules.flightbooking.airportlist.AirportListViewModel;
import com.jalvono.allegiant.modules.flightbooking.bagsandextras.BagsAndExtrasFragment;
import com.jalvono.allegiant.modules.flightbooking.bagsandextras.BagsAndExtrasViewModel;
import com.jalvono.allegiant.modules.flightbooking.bagsandextras.CarryOnNewEpoxyController;
import com.jalvono.allegiant.modules.flightbooking.bagsandextras.CarryOnReturnEpoxyController;
import com.jalvono.allegiant.modules.flightbooking.bagsandextras.CheckedBagEpoxyController;
import com.jalvono.allegiant.modules.flightbooking.bagsandextras.CheckedBagReturnEpoxyController;
import com.jalvono.allegiant.modules.flightbooking.bagsandextras.petincabindialog.PetInCabinDialogViewModel;
import com.jalvono.allegiant.modules.flightbooking.bagsandextras.priorityaccessdialog.PriorityAccessDialogViewModel;
import com.jalvono.allegiant.modules.flightbooking.bagsandextras.tripflexdailog.TripFlexDialogViewModel;
import com.jalvono.allegiant.modules.flightbooking.bundles.BundlesFragment;
import com.jalvono.allegiant.modules.flightbooking.bundles.BundlesViewModel;
import com.jalvono.allegiant.modules.flightbooking.calendar.CalendarViewModel;
import com.jalvono.allegiant.modules.flightbooking.cars.CarEditDropOffFragment;
import com.jalvono.allegiant.modules.flightbooking.cars.CarEditDropOffViewModel;
import com.jalvono.allegiant.modules.flightbooking.cars.CarsAdvertRecyclerView;
import com.jalvono.allegiant.modules.flightbooking.cars.CarsEpoxyController;
import com.jalvono.allegiant.modules.flightbooking.cars.CarsListFragment;
import com.jalvono.allegiant.modules.flightbooking.cars.CarsViewModel;
import com.jalvono.allegiant.modules.flightbooking.cars.cardetails.CarDetailsFragment;
import com.jalvono.allegiant.modules.flightbooking.cars.cardetails.CarDetailsViewModel;
import com.jalvono.allegiant.modules.flightbooking.cars.carfilter.CarFilterEpoxyController;
import com.jalvono.allegiant.modules.flightbooking.cars.carfilter.CarFiltersViewModel;
import com.jalvono.allegiant.modules.flightbooking.cars.carfilter.CarsFilterFragment;
import com.jalvono.allegiant.modules.flightbooking.cart.CartFragment;
import com.jalvono.allegiant.modules.flightbooking.cart.CartViewModel;
import com.jalvono.allegiant.modules.flightbooking.flightsearch.FlightSearchFragment;
import com.jalvono.allegiant.modules.flightbooking.flightsearch.FlightSearchViewModel;
import com.jalvono.allegiant.modules.flightbooking.hotels.HotelsEpoxyController;
import com.jalvono.allegiant.modules.flightbooking.hotels.HotelsListFragment;
import com.jalvono.allegiant.modules.flightbooking.hotels.HotelsViewModel;
import com.jalvono.allegiant.modules.flightbooking.hotels.gallery.GalleryEpoxyController;
import com.jalvono.allegiant.modules.flightbooking.hotels.gallery.GalleryFragment;
import com.jalvono.allegiant.modules.flightbooking.hotels.gallery.GalleryViewModel;
import com.jalvono.allegiant.modules.flightbooking.hotels.hoteldetails.HotelDetailsFragment;
import com.jalvono.allegiant.modules.flightbooking.hotels.hoteldetails.HotelDetailsViewModel;
import com.jalvono.allegiant.modules.flightbooking.hotels.hoteldetails.RoomAmenitiesEpoxyController;
import com.jalvono.allegiant.modules.flightbooking.hotels.hoteldetails.RoomsEpoxyController;
import com.jalvono.allegiant.modules.flightbooking.hotels.hoteldetails.moreinfo.MoreInformationFragment;
import com.jalvono.allegiant.modules.flightbooking.hotels.hoteldetails.moreinfo.MoreInformationViewModel;
import com.jalvono.allegiant.modules.flightbooking.hotels.hotelfilters.HotelFilterInnerItemAdapter;
import com.jalvono.allegiant.modules.flightbooking.hotels.hotelfilters.HotelFilterViewModel;
import com.jalvono.allegiant.modules.flightbooking.hotels.hotelfilters.HotelFiltersFragment;
import com.jalvono.allegiant.modules.flightbooking.hotels.hotelsort.HotelSortFragment;
import com.jalvono.allegiant.modules.flightbooking.hotels.hotelsort.HotelSortViewModel;
import com.jalvono.allegiant.modules.flightbooking.hotels.hotelviewmap.HotelsViewMapFragment;
import com.jalvono.allegiant.modules.flightbooking.hotels.hotelviewmap.HotelsViewMapViewModel;
import com.jalvono.allegiant.modules.flightbooking.hotels.modifystay.ModifyStayFragment;
import com.jalvono.allegiant.modules.flightbooking.hotels.modifystay.ModifyStayViewModel;
import com.jalvono.allegiant.modules.flightbooking.hotels.totalpopup.TotalBreakdownFragment;
import com.jalvono.allegiant.modules.flightbooking.hotels.totalpopup.TotalBreakdownViewModel;
import com.jalvono.allegiant.modules.flightbooking.logindialog.LogInViewModel;
import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepoImpl;
import com.jalvono.allegiant.modules.flightbooking.repo.tokenrefreshintercept.AccessTokenProviderImpl;
import com.jalvono.allegiant.modules.flightbooking.repo.tokenrefreshintercept.TokenRefreshingInterceptor;
import com.jalvono.allegiant.modules.flightbooking.results.departing.DepartingBundleBottomSheet;
import com.jalvono.allegiant.modules.flightbooking.results.departing.DepartingFlightFragment;
import com.jalvono.allegiant.modules.flightbooking.results.departing.DepartingFlightViewModel;
import com.jalvono.allegiant.modules.flightbooking.results.epoxy.DepartingFlightsEpoxyController;
import com.jalvono.allegiant.modules.flightbooking.results.epoxy.ReturningFlightsEpoxyController;
import com.jalvono.allegiant.modules.flightbooking.results.epoxy.ReviewFlightsEpoxyController;
import com.jalvono.allegiant.modules.flightbooking.results.monthviewcalendar.MonthViewFragment;
import com.jalvono.allegiant.modules.flightbooking.results.monthviewcalendar.ViewMonthViewModel;
import com.jalvono.allegiant.modules.flightbooking.results.returning.ReturningBundleBottomSheet;
import com.jalvono.allegiant.modules.flightbooking.results.returning.ReturningFlightFragment;
import com.jalvono.allegiant.modules.flightbooking.results.returning.ReturningFlightViewModel;
import com.jalvono.allegiant.modules.flightbooking.results.review.ReviewFlightsFragment;
import com.jalvono.allegiant.modules.flightbooking.results.review.ReviewFlightsViewModel;
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.ReviewAndPaymentFragment;
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.ReviewAndPaymentFragmentForZeroOrNegative;
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.ReviewAndPaymentViewModel;
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.addbillingaddress.AddBillingAddressFragment;
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.addbillingaddress.AddBillingAddressViewModel;
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.addpaymentmethod.PaymentMethodFragment;
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.addpaymentmethod.PaymentMethodViewModel;
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.instantcredit.InstantCreditViewModel;
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.instantcredit.InstantCreditWebView;
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.loyaltypoints.LoyaltyPointsFragment;
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.loyaltypoints.LoyaltyPointsViewModel;
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.selectpaymentmethod.PaymentMethodEpoxyController;
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.selectpaymentmethod.SelectPaymentMethodFragment;
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.selectpaymentmethod.SelectPaymentMethodViewModel;
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.voucherorpromocode.VoucherOrPromoCodeFragment;
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.voucherorpromocode.VoucherOrPromoCodeViewModel;
import com.jalvono.allegiant.modules.flightbooking.seatselection.SeatSelectionReviewFragment;
import com.jalvono.allegiant.modules.flightbooking.seatselection.SeatSelectionViewModel;
import com.jalvono.allegiant.modules.flightbooking.seatselection.seatmap.SeatMapFragment;
import com.jalvono.allegiant.modules.flightbooking.seatselection.seatmap.SeatMapViewModel;
import com.jalvono.allegiant.modules.flightbooking.travelerinformation.TravelerInformationFragment;
import com.jalvono.allegiant.modules.flightbooking.travelerinformation.TravelerInformationViewModel;
import com.jalvono.allegiant.modules.flightbooking.travelerinformation.edit.TravelerInformationEditFragment;
import com.jalvono.allegiant.modules.flightbooking.travelerinformation.edit.TravelerInformationEditViewModel;
import com.jalvono.allegiant.modules.flightbooking.travelerinformation.ssr.TravelerSsrViewModel;
import com.jalvono.allegiant.modules.flightbooking.travelerquantity.TravelersViewModel;
import com.jalvono.allegiant.modules.flightstatus.FlightLocationViewModel;
import com.jalvono.allegiant.modules.flightstatus.FlightStatusAirportsListFragment;
import com.jalvono.allegiant.modules.flightstatus.FlightStatusNativeFragment;
import com.jalvono.allegiant.modules.flightstatus.FlightStatusViewModel;
import com.jalvono.allegiant.modules.flightstatus.ScheduledResultFragment;
import com.jalvono.allegiant.modules.flightstatus.SearchByAirportFragment;
import com.jalvono.allegiant.modules.flightstatus.SearchByFlightFragment;
import com.jalvono.allegiant.modules.hotelsold.HotelRepositoryViewModel;
import com.jalvono.allegiant.modules.hotelsold.HotelSelectActivity;
import com.jalvono.allegiant.modules.options_menu.CancelTripViewModel;
import com.jalvono.allegiant.modules.options_menu.KtnTravelersViewModel;
import com.jalvono.allegiant.modules.options_menu.activity.OptionsMenuActivity;
import com.jalvono.allegiant.modules.options_menu.fragment.CancelTripFragment;
import com.jalvono.allegiant.modules.options_menu.fragment.OptionsMenuFragment;
import com.jalvono.allegiant.modules.options_menu.fragment.SpecialServicesFragment;
import com.jalvono.allegiant.modules.packageinfo.PackageInfoFragment;
import com.jalvono.allegiant.modules.packageinfo.PackageInfoViewModel;
import com.jalvono.allegiant.modules.profile.ProfileViewModel;
import com.jalvono.allegiant.modules.profile.dashboard.DashboardViewModel;
import com.jalvono.allegiant.modules.profile.dashboard.ProfileDashboardFragment;
import com.jalvono.allegiant.modules.profile.forgot.ForgotPasswordFragment;
import com.jalvono.allegiant.modules.profile.forgot.ForgotPasswordViewModel;
import com.jalvono.allegiant.modules.profile.login.GlobalLoginFragment;
import com.jalvono.allegiant.modules.profile.login.LoginViewModel;
import com.jalvono.allegiant.modules.profile.points.PointsViewModel;
import com.jalvono.allegiant.modules.profile.points.ProfilePointsFragment;
import com.jalvono.allegiant.modules.profile.signup.SignUpFragment;
import com.jalvono.allegiant.modules.profile.signup.SignUpViewModel;
import com.jalvono.allegiant.modules.profile.trips.TripsFragment;
import com.jalvono.allegiant.modules.profile.trips.TripsViewModel;
import com.jalvono.allegiant.modules.profile.trips.UpcomingTripEpoxyController;
import com.jalvono.allegiant.modules.profile.update.UpdatePasswordFragment;
import com.jalvono.allegiant.modules.profile.update.UpdatePasswordViewModel;
import com.jalvono.allegiant.modules.profile.webview.ProfileDashboardFragmentWebView;
import com.jalvono.allegiant.modules.travelalert.TravelAlertFragment;
import com.jalvono.allegiant.modules.travelalert.TravelAlertViewModel;
import com.jalvono.allegiant.modules.upsell.activity.AncillaryFlowActivity;
import com.jalvono.allegiant.modules.upsell.fragment.LoadingFragment;
import com.jalvono.allegiant.modules.upsell.fragment.LoadingViewModel;
import com.jalvono.allegiant.restservices.CrashLogsRestTask;

/**
 * Interface methods are implicitly public and abstract, so any implementing class must define
 * every overload below. Adding a new parameter type here means the implementation has to handle it
 * before the code compiles.
 */
public interface ApplicationComponent {
    /**
     * All methods can share the name inject only because each takes a different parameter type.
     * Inside the application class, a call like inject(this) resolves here, since the static type
     * of this is the enclosing class.
     */
    void inject(AllegiantApplication app);

    void inject(TimelineActivity timelineActivity);

    void inject(TimelineViewModel timelineViewModel);

    /**
     * Non-UI classes such as data sources use the same entry point as screens, so the interface
     * draws no line by lifecycle or layer. Any class can take part by getting its own overload
     * with its own parameter type.
     */
    void inject(FlightDataSource flightDataSource);

    void inject(JourneyDataSource journeyDataSource);

    void inject(OldHotelsRepository hotelsRepository);

    /**
     * Background task classes are taken by their concrete type, the same as screens. A reference
     * held as a wider type would not match this method; the compiler would look for an overload of
     * that wider type instead.
     */
    void inject(CardsRestTask cardsRestTask);

    void inject(TravelInsuranceViewModel travelInsuranceViewModel);


    void inject(EnvironmentPickerActivity environmentPickerActivity);


    /**
     * If this class is instantiated by the Android system, as services are, app code never runs
     * its constructor call. Handing the existing instance to a method like this one, after
     * creation, is then the only way to pass it to the implementation.
     */
    void inject(RegistrationIntentService registrationIntentService);

    /**
     * The same holds if this receiver is built by the platform: the instance already exists when
     * app code gets it, so it can only be passed in after creation.
     */
    void inject(SecondGCMReceiver secondGCMReceiver);

    void inject(Subscriber subscriber);


    /**
     * Overload choice uses the most specific type the compiler can see at the call site. A
     * reference declared as BaseActivity lands here even when the object is a subclass that has
     * its own overload further down. Calling inject(this) inside a subclass uses the subclass's
     * own type and so reaches that subclass's method instead.
     */
    void inject(BaseActivity baseActivity);


    void inject(MdotActivity mdotActivity);


    void inject(BookingConfirmationFragment bookingConfirmationFragment);

    void inject(BookingConfirmationViewModel bookingConfirmationViewModel);


    void inject(ConditionsFragment conditionsFragment);


    void inject(ReceiptPaymentFragment receiptPaymentFragment);

    void inject(ReceiptPaymentViewModel receiptPaymentViewModel);


    void inject(ShareItineraryViewModel shareItineraryViewModel);


    void inject(BoardingPassViewModel boardingPassViewModel);


    void inject(BoardingPassesActivity boardingPassesActivity);


    void inject(HazMatViewModel hazMatViewModel);


    /**
     * If this activity extends BaseActivity, a call with a MainActivity-typed argument picks this
     * overload over the BaseActivity one, because it is more specific. Only one of the two methods
     * runs per call. Anything the BaseActivity overload does is not repeated unless the
     * implementation repeats it.
     */
    void inject(MainActivity mainActivity);


    void inject(ReviewCheckInViewModel reviewCheckInViewModel);


    void inject(BoardingPassFragment boardingPassFragment);


    void inject(CompleteCheckInLiteSuccessViewModel completeCheckInLiteSuccessViewModel);


    void inject(CompleteCheckinLiteSuccessFragment completeCheckinLiteSuccessFragment);


    void inject(InFlightSalesMenuFragment inFlightSalesMenuFragment);


    void inject(LauncherFragment launcherFragment);


    void inject(MoreFragment moreFragment);


    void inject(MoreViewModel moreViewModel);


    void inject(ApiNotificationViewModel apiNotificationViewModel);


    void inject(EditContactInfoFragment editContactInfoFragment);


    void inject(RegistrationAccountInfoFragment registrationAccountInfoFragment);


    /**
     * A model class has its own overload too. Nothing in the interface limits inject to screens or
     * view models.
     */
    void inject(CredentialsDetails credentialsDetails);


    void inject(OrmLiteUtil ormLiteUtil);


    void inject(FlightBookingActivity flightBookingActivity);

    void inject(FlightBookingViewModel flightBookingViewModel);


    void inject(AirportListViewModel airportListViewModel);


    void inject(BagsAndExtrasFragment bagsAndExtrasFragment);


    void inject(BagsAndExtrasViewModel bagsAndExtrasViewModel);


    /**
     * The carry-on and checked-bag controllers each have a separate overload. If one of these
     * methods were removed, calls typed with that controller would fall back to an overload for
     * one of its supertypes if such an overload is declared. Otherwise those calls would stop
     * compiling.
     */
    void inject(CarryOnNewEpoxyController carryOnNewEpoxyController);


    void inject(CarryOnReturnEpoxyController carryOnReturnEpoxyController);


    void inject(CheckedBagEpoxyController checkedBagEpoxyController);


    void inject(CheckedBagReturnEpoxyController checkedBagReturnEpoxyController);


    void inject(PetInCabinDialogViewModel petInCabinDialogViewModel);


    void inject(PriorityAccessDialogViewModel priorityAccessDialogViewModel);


    void inject(TripFlexDialogViewModel tripFlexDialogViewModel);


    void inject(BundlesFragment bundlesFragment);


    void inject(BundlesViewModel bundlesViewModel);


    void inject(CalendarViewModel calendarViewModel);


    void inject(CarEditDropOffFragment carEditDropOffFragment);


    void inject(CarEditDropOffViewModel carEditDropOffViewModel);


    /**
     * A view class also has its own overload. A call typed with the view's concrete class reaches
     * this method; a call through a general view type would not match any overload here.
     */
    void inject(CarsAdvertRecyclerView carsAdvertRecyclerView);


    void inject(CarsEpoxyController carsEpoxyController);


    void inject(CarsListFragment carsListFragment);


    void inject(CarsViewModel carsViewModel);


    void inject(CarDetailsFragment carDetailsFragment);


    void inject(CarDetailsViewModel carDetailsViewModel);


    void inject(CarFilterEpoxyController carFilterEpoxyController);


    void inject(CarFiltersViewModel carFiltersViewModel);


    void inject(CarsFilterFragment carsFilterFragment);


    void inject(CartFragment cartFragment);


    void inject(CartViewModel cartViewModel);


    /**
     * The parameter name has no part in overload choice; only FlightSearchFragment matters.
     * Renaming the parameter never changes which calls land here.
     */
    void inject(FlightSearchFragment searchFragment);


    void inject(FlightSearchViewModel searchViewModel);


    void inject(HotelsEpoxyController hotelsEpoxyController);


    /**
     * Here the parameter is named hotels while its type is the list fragment. Callers pass a
     * HotelsListFragment-typed value, and the name is never seen at the call site.
     */
    void inject(HotelsListFragment hotels);


    void inject(HotelsViewModel hotelsViewModel);


    void inject(GalleryEpoxyController galleryEpoxyController);


    void inject(GalleryFragment galleryFragment);


    void inject(GalleryViewModel galleryViewModel);


    void inject(HotelDetailsFragment hotelDetailsFragment);


    void inject(HotelDetailsViewModel hotelDetailsViewModel);


    void inject(RoomAmenitiesEpoxyController roomAmenitiesEpoxyController);


    void inject(RoomsEpoxyController roomsEpoxyController);


    void inject(MoreInformationFragment moreInformationFragment);


    void inject(MoreInformationViewModel moreInformationViewModel);


    /**
     * An adapter gets an overload as well, so list-level helpers can be handed over the same way
     * as the fragments and view models that own them.
     */
    void inject(HotelFilterInnerItemAdapter hotelFilterInnerItemAdapter);


    void inject(HotelFilterViewModel hotelFilterViewModel);


    void inject(HotelFiltersFragment hotelFiltersFragment);


    void inject(HotelSortFragment hotelSortFragment);


    void inject(HotelSortViewModel hotelSortViewModel);


    void inject(HotelsViewMapFragment hotelsViewMapFragment);


    void inject(HotelsViewMapViewModel hotelsViewMapViewModel);


    void inject(ModifyStayFragment modifyStayFragment);


    void inject(ModifyStayViewModel modifyStayViewModel);


    void inject(TotalBreakdownFragment totalBreakdownFragment);


    void inject(TotalBreakdownViewModel totalBreakdownViewModel);


    void inject(LogInViewModel logInViewModel);


    /**
     * Implementation classes are listed by their concrete type. If a caller holds one of these
     * through an interface or other wider type, this overload does not match until the reference
     * is typed or cast to the concrete class.
     */
    void inject(FlightBookingRepoImpl flightBookingRepo);


    /**
     * Same rule for the token provider: only an argument whose static type is
     * AccessTokenProviderImpl, or a subclass of it, selects this method.
     */
    void inject(AccessTokenProviderImpl accessTokenProviderImpl);


    /**
     * An interceptor object is passed like any other instance. Whatever the implementation does
     * with it must happen before the interceptor handles a request that relies on that work, since
     * this call does not run on its own.
     */
    void inject(TokenRefreshingInterceptor tokenRefreshingInterceptor);


    /**
     * Each bottom sheet has a separate overload from the fragments beside it. Two classes with a
     * similar role never share a method unless one is a subtype of the other and only the
     * supertype has an overload.
     */
    void inject(DepartingBundleBottomSheet departingBundleBottomSheet);


    void inject(DepartingFlightFragment departingFlightFragment);


    void inject(DepartingFlightViewModel departingFlightViewModel);


    /**
     * The departing, returning and review flight controllers each get their own method. Sharing a
     * superclass would not merge them, because the most specific declared type wins.
     */
    void inject(DepartingFlightsEpoxyController departingFlightsEpoxyController);


    void inject(ReturningFlightsEpoxyController returningFlightsEpoxyController);


    void inject(ReviewFlightsEpoxyController reviewFlightsEpoxyController);


    void inject(MonthViewFragment monthViewFragment);


    void inject(ViewMonthViewModel viewMonthViewModel);


    void inject(ReturningBundleBottomSheet returningBundleBottomSheet);


    void inject(ReturningFlightFragment returningFlightFragment);


    void inject(ReturningFlightViewModel returningFlightViewModel);


    void inject(ReviewFlightsFragment reviewFlightsFragment);


    void inject(ReviewFlightsViewModel reviewFlightsViewModel);


    void inject(ReviewAndPaymentFragment reviewAndPaymentFragment);


    /**
     * Declared apart from ReviewAndPaymentFragment. If this class extends that fragment,
     * inject(this) inside it resolves here. A call through a ReviewAndPaymentFragment-typed
     * reference would resolve to the method above instead.
     */
    void inject(ReviewAndPaymentFragmentForZeroOrNegative reviewAndPaymentFragmentForZeroOrNegative);


    void inject(ReviewAndPaymentViewModel reviewAndPaymentViewModel);


    void inject(AddBillingAddressFragment addBillingAddressFragment);


    void inject(AddBillingAddressViewModel addBillingAddressViewModel);


    void inject(PaymentMethodFragment paymentMethodFragment);


    void inject(PaymentMethodViewModel paymentMethodViewModel);


    void inject(InstantCreditViewModel instantCreditViewModel);


    /**
     * A web view class is taken directly. A call with a general WebView-typed reference would not
     * reach this method, since no overload for that type is declared here.
     */
    void inject(InstantCreditWebView instantCreditWebView);


    void inject(LoyaltyPointsFragment loyaltyPointsFragment);


    void inject(LoyaltyPointsViewModel loyaltyPointsViewModel);


    void inject(PaymentMethodEpoxyController paymentMethodEpoxyController);


    void inject(SelectPaymentMethodFragment selectPaymentMethodFragment);


    void inject(SelectPaymentMethodViewModel selectPaymentMethodViewModel);


    void inject(VoucherOrPromoCodeFragment voucherOrPromoCodeFragment);


    void inject(VoucherOrPromoCodeViewModel voucherOrPromoCodeViewModel);


    void inject(SeatSelectionReviewFragment seatSelectionReviewFragment);


    void inject(SeatSelectionViewModel seatSelectionViewModel);


    void inject(SeatMapFragment seatMapFragment);


    void inject(SeatMapViewModel seatMapViewModel);


    void inject(TravelerInformationFragment travelerInformationFragment);


    void inject(TravelerInformationViewModel travelerInformationViewModel);


    void inject(TravelerInformationEditFragment travelerInformationEditFragment);


    void inject(TravelerInformationEditViewModel travelerInformationEditViewModel);


    void inject(TravelerSsrViewModel travelerSsrViewModel);


    void inject(TravelersViewModel travelersViewModel);


    /**
     * This parameter's name differs from its type's name. Only the type, FlightLocationViewModel,
     * takes part in resolution, so callers are unaffected by the name.
     */
    void inject(FlightLocationViewModel flightStatusViewModel);


    /**
     * The flight status overloads that follow reuse the parameter name fragment. This is legal
     * because each has a different type, and the name has no effect on callers.
     */
    void inject(FlightStatusAirportsListFragment fragment);


    void inject(FlightStatusNativeFragment fragment);


    /**
     * This overload also names its parameter fragment while taking FlightStatusViewModel. The type
     * alone decides which calls reach it.
     */
    void inject(FlightStatusViewModel fragment);


    void inject(ScheduledResultFragment fragment);


    void inject(SearchByAirportFragment fragment);


    void inject(SearchByFlightFragment fragment);


    void inject(HotelRepositoryViewModel hotelRepository);


    void inject(HotelSelectActivity hotelSelectActivity);


    /**
     * Passing a bare null literal to inject does not compile, because null fits every overload
     * and, among unrelated types, none is most specific. A null held in a
     * CancelTripViewModel-typed variable does compile and reaches this method. What happens then
     * depends on the implementation.
     */
    void inject(CancelTripViewModel cancelTripViewModel);


    void inject(KtnTravelersViewModel ktnTravelersViewModel);


    /**
     * Activities and fragments of the same options area are separate overloads. Each must be
     * passed with its own declared type to reach its own method.
     */
    void inject(OptionsMenuActivity optionsMenuActivity);


    void inject(CancelTripFragment cancelTripFragment);


    void inject(OptionsMenuFragment optionsMenuFragment);


    void inject(SpecialServicesFragment specialServicesFragment);


    void inject(PackageInfoFragment packageInfoFragment);


    void inject(PackageInfoViewModel packageInfoViewModel);


    void inject(ProfileViewModel profileViewModel);

    void inject(DashboardViewModel dashboardViewModel);


    /**
     * This dashboard fragment and the web view version below both name their parameter
     * profileDashboardFragment. Their types differ, so the two methods do not clash, and a call
     * picks between them by the argument's declared type.
     */
    void inject(ProfileDashboardFragment profileDashboardFragment);


    void inject(ForgotPasswordFragment forgotPasswordFragment);


    void inject(ForgotPasswordViewModel forgotPasswordViewModel);


    void inject(GlobalLoginFragment globalLoginFragment);


    void inject(LoginViewModel loginViewModel);

    void inject(PointsViewModel pointsViewModel);


    void inject(ProfilePointsFragment profilePointsFragment);


    void inject(SignUpFragment signUpFragment);


    void inject(SignUpViewModel signUpViewModel);


    void inject(TripsFragment tripsFragment);


    void inject(TripsViewModel tripsViewModel);


    /**
     * A list controller on the profile side uses the same pattern as the booking controllers: one
     * overload per concrete controller class.
     */
    void inject(UpcomingTripEpoxyController upcomingTripEpoxyController);


    void inject(UpdatePasswordFragment updatePasswordFragment);


    void inject(UpdatePasswordViewModel updatePasswordViewModel);


    /**
     * Declared separately from ProfileDashboardFragment. Unless this class is a subtype of that
     * fragment, an instance of one can never reach the other's method.
     */
    void inject(ProfileDashboardFragmentWebView profileDashboardFragment);


    void inject(TravelAlertFragment travelAlertFragment);


    void inject(TravelAlertViewModel travelAlertViewModel);


    /**
     * The ancillary-flow activity has its own overload. If it extends BaseActivity, the rule at
     * that overload applies: the declared type at the call site decides which of the two methods
     * runs.
     */
    void inject(AncillaryFlowActivity ancillaryFlowActivity);

    void inject(LoadingFragment loadingFragment);

    void inject(LoadingViewModel loadingViewModel);
    /**
     * Overload order inside the interface has no effect on resolution. A new type can be added by
     * declaring another void inject method with its own parameter type anywhere in this body.
     */
    void inject(CrashLogsRestTask crashLogsRestTask);

}
