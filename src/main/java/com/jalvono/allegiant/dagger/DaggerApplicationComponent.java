/*
 * Builds one dependency graph from five modules and fills the injectable members of the app's
 * screens, view models, repositories, services and list controllers when asked. A caller gets a
 * Builder from builder(), passes every module, and calls build(), which checks that all five are
 * present and hands them to ApplicationComponentImpl. Its constructor keeps three modules for
 * direct use and, in initialize(), wraps module factories in providers; eight of them are
 * memoized, so each yields one shared object per component. Each public inject overload forwards
 * to a private method that calls members-injector helpers in a fixed order, with shared base
 * members first. Network clients made by the private helpers at the bottom are requested from the
 * network module on every call and are not kept by the component.
 */
package com.jalvono.allegiant.dagger;

import com.apollographql.apollo.ApolloClient;

import com.jalvono.allegiant.AllegiantApplication;
import com.jalvono.allegiant.AllegiantApplication_MembersInjector;
import com.jalvono.allegiant.analytics.FirebaseHelper;
import com.jalvono.allegiant.cards.activity.TimelineActivity;
import com.jalvono.allegiant.cards.activity.TimelineActivity_MembersInjector;
import com.jalvono.allegiant.cards.activity.TimelineViewModel;
import com.jalvono.allegiant.cards.activity.TimelineViewModel_MembersInjector;
import com.jalvono.allegiant.cards.database.FlightDataSource;
import com.jalvono.allegiant.cards.database.FlightDataSource_MembersInjector;
import com.jalvono.allegiant.cards.database.JourneyDataSource;
import com.jalvono.allegiant.cards.database.JourneyDataSource_MembersInjector;
import com.jalvono.allegiant.cards.database.OldHotelsRepository;
import com.jalvono.allegiant.cards.database.OldHotelsRepository_MembersInjector;
import com.jalvono.allegiant.cards.tasks.CardsRestTask;
import com.jalvono.allegiant.cards.tasks.CardsRestTask_MembersInjector;
import com.jalvono.allegiant.cards.viewmodel.TravelInsuranceViewModel;
import com.jalvono.allegiant.cards.viewmodel.TravelInsuranceViewModel_MembersInjector;
import com.jalvono.allegiant.environment.EnvironmentPickerActivity;
import com.jalvono.allegiant.environment.EnvironmentPickerActivity_MembersInjector;
import com.jalvono.allegiant.gcm.RegistrationIntentService;
import com.jalvono.allegiant.gcm.RegistrationIntentService_MembersInjector;
import com.jalvono.allegiant.gcm.SecondGCMReceiver;
import com.jalvono.allegiant.gcm.SecondGCMReceiver_MembersInjector;
import com.jalvono.allegiant.gcm.Subscriber;
import com.jalvono.allegiant.lib.activities.BaseActivity;
import com.jalvono.allegiant.lib.activities.BaseActivity_MembersInjector;
import com.jalvono.allegiant.lib.fragments.BaseFragment_MembersInjector;
import com.jalvono.allegiant.modules.bookflight.MdotActivity;
import com.jalvono.allegiant.modules.bookflight.MdotActivity_MembersInjector;
import com.jalvono.allegiant.modules.bookingconfirmation.BookingConfirmationFragment;
import com.jalvono.allegiant.modules.bookingconfirmation.BookingConfirmationFragment_MembersInjector;
import com.jalvono.allegiant.modules.bookingconfirmation.BookingConfirmationViewModel;
import com.jalvono.allegiant.modules.bookingconfirmation.BookingConfirmationViewModel_MembersInjector;
import com.jalvono.allegiant.modules.bookingconfirmation.ConditionsFragment;
import com.jalvono.allegiant.modules.bookingconfirmation.ConditionsFragment_MembersInjector;
import com.jalvono.allegiant.modules.bookingconfirmation.ReceiptPaymentFragment;
import com.jalvono.allegiant.modules.bookingconfirmation.ReceiptPaymentFragment_MembersInjector;
import com.jalvono.allegiant.modules.bookingconfirmation.ReceiptPaymentViewModel;
import com.jalvono.allegiant.modules.bookingconfirmation.shareitinerarydialog.ShareItineraryViewModel;
import com.jalvono.allegiant.modules.bookingconfirmation.shareitinerarydialog.ShareItineraryViewModel_MembersInjector;
import com.jalvono.allegiant.modules.checkin.activity.BoardingPassViewModel;
import com.jalvono.allegiant.modules.checkin.activity.BoardingPassViewModel_MembersInjector;
import com.jalvono.allegiant.modules.checkin.activity.BoardingPassesActivity;
import com.jalvono.allegiant.modules.checkin.activity.BoardingPassesActivity_MembersInjector;
import com.jalvono.allegiant.modules.checkin.activity.HazMatViewModel;
import com.jalvono.allegiant.modules.checkin.activity.HazMatViewModel_MembersInjector;
import com.jalvono.allegiant.modules.checkin.activity.MainActivity;
import com.jalvono.allegiant.modules.checkin.activity.MainActivity_MembersInjector;
import com.jalvono.allegiant.modules.checkin.activity.ReviewCheckInViewModel;
import com.jalvono.allegiant.modules.checkin.activity.ReviewCheckInViewModel_MembersInjector;
import com.jalvono.allegiant.modules.checkin.data.DatabaseHelper;
import com.jalvono.allegiant.modules.checkin.fragment.BoardingPassFragment;
import com.jalvono.allegiant.modules.checkin.fragment.BoardingPassFragment_MembersInjector;
import com.jalvono.allegiant.modules.checkin.fragment.CompleteCheckInLiteSuccessViewModel;
import com.jalvono.allegiant.modules.checkin.fragment.CompleteCheckInLiteSuccessViewModel_MembersInjector;
import com.jalvono.allegiant.modules.checkin.fragment.CompleteCheckinLiteSuccessFragment;
import com.jalvono.allegiant.modules.checkin.fragment.CompleteCheckinLiteSuccessFragment_MembersInjector;
import com.jalvono.allegiant.modules.checkin.fragment.InFlightSalesMenuFragment;
import com.jalvono.allegiant.modules.checkin.fragment.LauncherFragment;
import com.jalvono.allegiant.modules.checkin.fragment.MoreFragment;
import com.jalvono.allegiant.modules.checkin.fragment.MoreFragment_MembersInjector;
import com.jalvono.allegiant.modules.checkin.fragment.MoreViewModel;
import com.jalvono.allegiant.modules.checkin.fragment.MoreViewModel_MembersInjector;
import com.jalvono.allegiant.modules.checkin.notification.ApiNotificationViewModel;
import com.jalvono.allegiant.modules.checkin.notification.ApiNotificationViewModel_MembersInjector;
import com.jalvono.allegiant.modules.deals.fragment.EditContactInfoFragment;
import com.jalvono.allegiant.modules.deals.fragment.EditContactInfoFragment_MembersInjector;
import com.jalvono.allegiant.modules.deals.fragment.RegistrationAccountInfoFragment;
import com.jalvono.allegiant.modules.deals.fragment.RegistrationAccountInfoFragment_MembersInjector;
import com.jalvono.allegiant.modules.deals.model.CredentialsDetails;
import com.jalvono.allegiant.modules.deals.ormlite.util.OrmLiteUtil;
import com.jalvono.allegiant.modules.deals.ormlite.util.OrmLiteUtil_MembersInjector;
import com.jalvono.allegiant.modules.flightbooking.FlightBookingActivity;
import com.jalvono.allegiant.modules.flightbooking.FlightBookingActivity_MembersInjector;
import com.jalvono.allegiant.modules.flightbooking.FlightBookingViewModel;
import com.jalvono.allegiant.modules.flightbooking.FlightBookingViewModel_MembersInjector;
import com.jalvono.allegiant.modules.flightbooking.airportlist.AirportListViewModel;
import com.jalvono.allegiant.modules.flightbooking.airportlist.AirportListViewModel_MembersInjector;
import com.jalvono.allegiant.modules.flightbooking.bagsandextras.BagsAndExtrasFragment;
import com.jalvono.allegiant.modules.flightbooking.bagsandextras.BagsAndExtrasFragment_MembersInjector;
import com.jalvono.allegiant.modules.flightbooking.bagsandextras.BagsAndExtrasViewModel;
import com.jalvono.allegiant.modules.flightbooking.bagsandextras.BagsAndExtrasViewModel_MembersInjector;
import com.jalvono.allegiant.modules.flightbooking.bagsandextras.CarryOnNewEpoxyController;
import com.jalvono.allegiant.modules.flightbooking.bagsandextras.CarryOnReturnEpoxyController;
import com.jalvono.allegiant.modules.flightbooking.bagsandextras.CheckedBagEpoxyController;
import com.jalvono.allegiant.modules.flightbooking.bagsandextras.CheckedBagReturnEpoxyController;
import com.jalvono.allegiant.modules.flightbooking.bagsandextras.petincabindialog.PetInCabinDialogViewModel;
import com.jalvono.allegiant.modules.flightbooking.bagsandextras.petincabindialog.PetInCabinDialogViewModel_MembersInjector;
import com.jalvono.allegiant.modules.flightbooking.bagsandextras.priorityaccessdialog.PriorityAccessDialogViewModel;
import com.jalvono.allegiant.modules.flightbooking.bagsandextras.priorityaccessdialog.PriorityAccessDialogViewModel_MembersInjector;
import com.jalvono.allegiant.modules.flightbooking.bagsandextras.tripflexdailog.TripFlexDialogViewModel;
import com.jalvono.allegiant.modules.flightbooking.bagsandextras.tripflexdailog.TripFlexDialogViewModel_MembersInjector;
import com.jalvono.allegiant.modules.flightbooking.bundles.BundlesFragment;
import com.jalvono.allegiant.modules.flightbooking.bundles.BundlesFragment_MembersInjector;
import com.jalvono.allegiant.modules.flightbooking.bundles.BundlesViewModel;
import com.jalvono.allegiant.modules.flightbooking.bundles.BundlesViewModel_MembersInjector;
import com.jalvono.allegiant.modules.flightbooking.calendar.CalendarViewModel;
import com.jalvono.allegiant.modules.flightbooking.calendar.CalendarViewModel_MembersInjector;
import com.jalvono.allegiant.modules.flightbooking.cars.CarEditDropOffFragment;
import com.jalvono.allegiant.modules.flightbooking.cars.CarEditDropOffFragment_MembersInjector;
import com.jalvono.allegiant.modules.flightbooking.cars.CarEditDropOffViewModel;
import com.jalvono.allegiant.modules.flightbooking.cars.CarEditDropOffViewModel_MembersInjector;
import com.jalvono.allegiant.modules.flightbooking.cars.CarsAdvertRecyclerView;
import com.jalvono.allegiant.modules.flightbooking.cars.CarsEpoxyController;
import com.jalvono.allegiant.modules.flightbooking.cars.CarsListFragment;
import com.jalvono.allegiant.modules.flightbooking.cars.CarsListFragment_MembersInjector;
import com.jalvono.allegiant.modules.flightbooking.cars.CarsViewModel;
import com.jalvono.allegiant.modules.flightbooking.cars.CarsViewModel_MembersInjector;
import com.jalvono.allegiant.modules.flightbooking.cars.cardetails.CarDetailsFragment;
import com.jalvono.allegiant.modules.flightbooking.cars.cardetails.CarDetailsViewModel;
import com.jalvono.allegiant.modules.flightbooking.cars.cardetails.CarDetailsViewModel_MembersInjector;
import com.jalvono.allegiant.modules.flightbooking.cars.carfilter.CarFilterEpoxyController;
import com.jalvono.allegiant.modules.flightbooking.cars.carfilter.CarFiltersViewModel;
import com.jalvono.allegiant.modules.flightbooking.cars.carfilter.CarFiltersViewModel_MembersInjector;
import com.jalvono.allegiant.modules.flightbooking.cars.carfilter.CarsFilterFragment;
import com.jalvono.allegiant.modules.flightbooking.cart.CartFragment;
import com.jalvono.allegiant.modules.flightbooking.cart.CartViewModel;
import com.jalvono.allegiant.modules.flightbooking.flightsearch.FlightSearchFragment;
import com.jalvono.allegiant.modules.flightbooking.flightsearch.FlightSearchFragment_MembersInjector;
import com.jalvono.allegiant.modules.flightbooking.flightsearch.FlightSearchViewModel;
import com.jalvono.allegiant.modules.flightbooking.flightsearch.FlightSearchViewModel_MembersInjector;
import com.jalvono.allegiant.modules.flightbooking.hotels.HotelsEpoxyController;
import com.jalvono.allegiant.modules.flightbooking.hotels.HotelsListFragment;
import com.jalvono.allegiant.modules.flightbooking.hotels.HotelsListFragment_MembersInjector;
import com.jalvono.allegiant.modules.flightbooking.hotels.HotelsViewModel;
import com.jalvono.allegiant.modules.flightbooking.hotels.HotelsViewModel_MembersInjector;
import com.jalvono.allegiant.modules.flightbooking.hotels.gallery.GalleryEpoxyController;
import com.jalvono.allegiant.modules.flightbooking.hotels.gallery.GalleryFragment;
import com.jalvono.allegiant.modules.flightbooking.hotels.gallery.GalleryViewModel;
import com.jalvono.allegiant.modules.flightbooking.hotels.gallery.GalleryViewModel_MembersInjector;
import com.jalvono.allegiant.modules.flightbooking.hotels.hoteldetails.HotelDetailsFragment;
import com.jalvono.allegiant.modules.flightbooking.hotels.hoteldetails.HotelDetailsFragment_MembersInjector;
import com.jalvono.allegiant.modules.flightbooking.hotels.hoteldetails.HotelDetailsViewModel;
import com.jalvono.allegiant.modules.flightbooking.hotels.hoteldetails.HotelDetailsViewModel_MembersInjector;
import com.jalvono.allegiant.modules.flightbooking.hotels.hoteldetails.RoomAmenitiesEpoxyController;
import com.jalvono.allegiant.modules.flightbooking.hotels.hoteldetails.RoomsEpoxyController;
import com.jalvono.allegiant.modules.flightbooking.hotels.hoteldetails.moreinfo.MoreInformationFragment;
import com.jalvono.allegiant.modules.flightbooking.hotels.hoteldetails.moreinfo.MoreInformationViewModel;
import com.jalvono.allegiant.modules.flightbooking.hotels.hotelfilters.HotelFilterInnerItemAdapter;
import com.jalvono.allegiant.modules.flightbooking.hotels.hotelfilters.HotelFilterViewModel;
import com.jalvono.allegiant.modules.flightbooking.hotels.hotelfilters.HotelFilterViewModel_MembersInjector;
import com.jalvono.allegiant.modules.flightbooking.hotels.hotelfilters.HotelFiltersFragment;
import com.jalvono.allegiant.modules.flightbooking.hotels.hotelfilters.HotelFiltersFragment_MembersInjector;
import com.jalvono.allegiant.modules.flightbooking.hotels.hotelsort.HotelSortFragment;
import com.jalvono.allegiant.modules.flightbooking.hotels.hotelsort.HotelSortViewModel;
import com.jalvono.allegiant.modules.flightbooking.hotels.hotelsort.HotelSortViewModel_MembersInjector;
import com.jalvono.allegiant.modules.flightbooking.hotels.hotelviewmap.HotelsViewMapFragment;
import com.jalvono.allegiant.modules.flightbooking.hotels.hotelviewmap.HotelsViewMapFragment_MembersInjector;
import com.jalvono.allegiant.modules.flightbooking.hotels.hotelviewmap.HotelsViewMapViewModel;
import com.jalvono.allegiant.modules.flightbooking.hotels.hotelviewmap.HotelsViewMapViewModel_MembersInjector;
import com.jalvono.allegiant.modules.flightbooking.hotels.modifystay.ModifyStayFragment;
import com.jalvono.allegiant.modules.flightbooking.hotels.modifystay.ModifyStayViewModel;
import com.jalvono.allegiant.modules.flightbooking.hotels.modifystay.ModifyStayViewModel_MembersInjector;
import com.jalvono.allegiant.modules.flightbooking.hotels.totalpopup.TotalBreakdownFragment;
import com.jalvono.allegiant.modules.flightbooking.hotels.totalpopup.TotalBreakdownFragment_MembersInjector;
import com.jalvono.allegiant.modules.flightbooking.hotels.totalpopup.TotalBreakdownViewModel;
import com.jalvono.allegiant.modules.flightbooking.hotels.totalpopup.TotalBreakdownViewModel_MembersInjector;
import com.jalvono.allegiant.modules.flightbooking.logindialog.LogInViewModel;
import com.jalvono.allegiant.modules.flightbooking.logindialog.LogInViewModel_MembersInjector;
import com.jalvono.allegiant.modules.flightbooking.order.OrderViewModel_MembersInjector;
import com.jalvono.allegiant.modules.flightbooking.repo.CountryRepository;
import com.jalvono.allegiant.modules.flightbooking.repo.CountryRepositoryImpl_Factory;
import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepo;
import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepoImpl;
import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepoImpl_MembersInjector;
import com.jalvono.allegiant.modules.flightbooking.repo.PaymentProtectionRepository;
import com.jalvono.allegiant.modules.flightbooking.repo.PaymentProtectionRepository_Factory;
import com.jalvono.allegiant.modules.flightbooking.repo.PaymentProtectionRepository_MembersInjector;
import com.jalvono.allegiant.modules.flightbooking.repo.tokenrefreshintercept.AccessTokenProviderImpl;
import com.jalvono.allegiant.modules.flightbooking.repo.tokenrefreshintercept.AccessTokenProviderImpl_MembersInjector;
import com.jalvono.allegiant.modules.flightbooking.repo.tokenrefreshintercept.TokenRefreshingInterceptor;
import com.jalvono.allegiant.modules.flightbooking.repo.tokenrefreshintercept.TokenRefreshingInterceptor_MembersInjector;
import com.jalvono.allegiant.modules.flightbooking.results.departing.DepartingBundleBottomSheet;
import com.jalvono.allegiant.modules.flightbooking.results.departing.DepartingBundleBottomSheet_MembersInjector;
import com.jalvono.allegiant.modules.flightbooking.results.departing.DepartingFlightFragment;
import com.jalvono.allegiant.modules.flightbooking.results.departing.DepartingFlightFragment_MembersInjector;
import com.jalvono.allegiant.modules.flightbooking.results.departing.DepartingFlightViewModel;
import com.jalvono.allegiant.modules.flightbooking.results.departing.DepartingFlightViewModel_MembersInjector;
import com.jalvono.allegiant.modules.flightbooking.results.epoxy.DepartingFlightsEpoxyController;
import com.jalvono.allegiant.modules.flightbooking.results.epoxy.DepartingFlightsEpoxyController_MembersInjector;
import com.jalvono.allegiant.modules.flightbooking.results.epoxy.ReturningFlightsEpoxyController;
import com.jalvono.allegiant.modules.flightbooking.results.epoxy.ReturningFlightsEpoxyController_MembersInjector;
import com.jalvono.allegiant.modules.flightbooking.results.epoxy.ReviewFlightsEpoxyController;
import com.jalvono.allegiant.modules.flightbooking.results.epoxy.ReviewFlightsEpoxyController_MembersInjector;
import com.jalvono.allegiant.modules.flightbooking.results.monthviewcalendar.MonthViewFragment;
import com.jalvono.allegiant.modules.flightbooking.results.monthviewcalendar.ViewMonthViewModel;
import com.jalvono.allegiant.modules.flightbooking.results.monthviewcalendar.ViewMonthViewModel_MembersInjector;
import com.jalvono.allegiant.modules.flightbooking.results.returning.ReturningBundleBottomSheet;
import com.jalvono.allegiant.modules.flightbooking.results.returning.ReturningBundleBottomSheet_MembersInjector;
import com.jalvono.allegiant.modules.flightbooking.results.returning.ReturningFlightFragment;
import com.jalvono.allegiant.modules.flightbooking.results.returning.ReturningFlightFragment_MembersInjector;
import com.jalvono.allegiant.modules.flightbooking.results.returning.ReturningFlightViewModel;
import com.jalvono.allegiant.modules.flightbooking.results.returning.ReturningFlightViewModel_MembersInjector;
import com.jalvono.allegiant.modules.flightbooking.results.review.ReviewFlightsFragment;
import com.jalvono.allegiant.modules.flightbooking.results.review.ReviewFlightsViewModel;
import com.jalvono.allegiant.modules.flightbooking.results.review.ReviewFlightsViewModel_MembersInjector;
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.ReviewAndPaymentFragment;
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.ReviewAndPaymentFragmentForZeroOrNegative;
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.ReviewAndPaymentFragment_MembersInjector;
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.ReviewAndPaymentViewModel;
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.ReviewAndPaymentViewModel_MembersInjector;
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.addbillingaddress.AddBillingAddressFragment;
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.addbillingaddress.AddBillingAddressViewModel;
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.addbillingaddress.AddBillingAddressViewModel_MembersInjector;
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.addpaymentmethod.PaymentMethodFragment;
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.addpaymentmethod.PaymentMethodViewModel;
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.addpaymentmethod.PaymentMethodViewModel_MembersInjector;
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.instantcredit.InstantCreditViewModel;
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.instantcredit.InstantCreditViewModel_MembersInjector;
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.instantcredit.InstantCreditWebView;
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.loyaltypoints.LoyaltyPointsFragment;
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.loyaltypoints.LoyaltyPointsViewModel;
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.loyaltypoints.LoyaltyPointsViewModel_MembersInjector;
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.selectpaymentmethod.PaymentMethodEpoxyController;
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.selectpaymentmethod.SelectPaymentMethodFragment;
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.selectpaymentmethod.SelectPaymentMethodViewModel;
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.selectpaymentmethod.SelectPaymentMethodViewModel_MembersInjector;
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.voucherorpromocode.VoucherOrPromoCodeFragment;
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.voucherorpromocode.VoucherOrPromoCodeViewModel;
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.voucherorpromocode.VoucherOrPromoCodeViewModel_MembersInjector;
import com.jalvono.allegiant.modules.flightbooking.seatselection.SeatSelectionReviewFragment;
import com.jalvono.allegiant.modules.flightbooking.seatselection.SeatSelectionReviewFragment_MembersInjector;
import com.jalvono.allegiant.modules.flightbooking.seatselection.SeatSelectionViewModel;
import com.jalvono.allegiant.modules.flightbooking.seatselection.SeatSelectionViewModel_MembersInjector;
import com.jalvono.allegiant.modules.flightbooking.seatselection.seatmap.SeatMapFragment;
import com.jalvono.allegiant.modules.flightbooking.seatselection.seatmap.SeatMapFragment_MembersInjector;
import com.jalvono.allegiant.modules.flightbooking.seatselection.seatmap.SeatMapViewModel;
import com.jalvono.allegiant.modules.flightbooking.seatselection.seatmap.SeatMapViewModel_MembersInjector;
import com.jalvono.allegiant.modules.flightbooking.travelerinformation.TravelerInformationFragment;
import com.jalvono.allegiant.modules.flightbooking.travelerinformation.TravelerInformationFragment_MembersInjector;
import com.jalvono.allegiant.modules.flightbooking.travelerinformation.TravelerInformationViewModel;
import com.jalvono.allegiant.modules.flightbooking.travelerinformation.TravelerInformationViewModel_MembersInjector;
import com.jalvono.allegiant.modules.flightbooking.travelerinformation.edit.TravelerInformationEditFragment;
import com.jalvono.allegiant.modules.flightbooking.travelerinformation.edit.TravelerInformationEditViewModel;
import com.jalvono.allegiant.modules.flightbooking.travelerinformation.edit.TravelerInformationEditViewModel_MembersInjector;
import com.jalvono.allegiant.modules.flightbooking.travelerinformation.ssr.TravelerSsrViewModel;
import com.jalvono.allegiant.modules.flightbooking.travelerinformation.ssr.TravelerSsrViewModel_MembersInjector;
import com.jalvono.allegiant.modules.flightbooking.travelerquantity.TravelersViewModel;
import com.jalvono.allegiant.modules.flightbooking.travelerquantity.TravelersViewModel_MembersInjector;
import com.jalvono.allegiant.modules.flightstatus.FlightLocationViewModel;
import com.jalvono.allegiant.modules.flightstatus.FlightLocationViewModel_MembersInjector;
import com.jalvono.allegiant.modules.flightstatus.FlightStatusAirportsListFragment;
import com.jalvono.allegiant.modules.flightstatus.FlightStatusNativeFragment;
import com.jalvono.allegiant.modules.flightstatus.FlightStatusViewModel;
import com.jalvono.allegiant.modules.flightstatus.FlightStatusViewModel_MembersInjector;
import com.jalvono.allegiant.modules.flightstatus.ScheduledResultFragment;
import com.jalvono.allegiant.modules.flightstatus.ScheduledResultFragment_MembersInjector;
import com.jalvono.allegiant.modules.flightstatus.SearchByAirportFragment;
import com.jalvono.allegiant.modules.flightstatus.SearchByAirportFragment_MembersInjector;
import com.jalvono.allegiant.modules.flightstatus.SearchByFlightFragment;
import com.jalvono.allegiant.modules.flightstatus.SearchByFlightFragment_MembersInjector;
import com.jalvono.allegiant.modules.hotelsold.HotelRepositoryViewModel;
import com.jalvono.allegiant.modules.hotelsold.HotelRepositoryViewModel_MembersInjector;
import com.jalvono.allegiant.modules.hotelsold.HotelSelectActivity;
import com.jalvono.allegiant.modules.options_menu.CancelTripViewModel;
import com.jalvono.allegiant.modules.options_menu.CancelTripViewModel_MembersInjector;
import com.jalvono.allegiant.modules.options_menu.KtnTravelersViewModel;
import com.jalvono.allegiant.modules.options_menu.KtnTravelersViewModel_MembersInjector;
import com.jalvono.allegiant.modules.options_menu.activity.OptionsMenuActivity;
import com.jalvono.allegiant.modules.options_menu.fragment.CancelTripFragment;
import com.jalvono.allegiant.modules.options_menu.fragment.CancelTripFragment_MembersInjector;
import com.jalvono.allegiant.modules.options_menu.fragment.OptionsMenuFragment;
import com.jalvono.allegiant.modules.options_menu.fragment.SpecialServicesFragment;
import com.jalvono.allegiant.modules.options_menu.fragment.SpecialServicesFragment_MembersInjector;
import com.jalvono.allegiant.modules.packageinfo.PackageInfoFragment;
import com.jalvono.allegiant.modules.packageinfo.PackageInfoViewModel;
import com.jalvono.allegiant.modules.packageinfo.PackageInfoViewModel_MembersInjector;
import com.jalvono.allegiant.modules.profile.ProfileViewModel;
import com.jalvono.allegiant.modules.profile.ProfileViewModel_MembersInjector;
import com.jalvono.allegiant.modules.profile.dashboard.DashboardViewModel;
import com.jalvono.allegiant.modules.profile.dashboard.DashboardViewModel_MembersInjector;
import com.jalvono.allegiant.modules.profile.dashboard.ProfileDashboardFragment;
import com.jalvono.allegiant.modules.profile.dashboard.ProfileDashboardFragment_MembersInjector;
import com.jalvono.allegiant.modules.profile.forgot.ForgotPasswordFragment;
import com.jalvono.allegiant.modules.profile.forgot.ForgotPasswordFragment_MembersInjector;
import com.jalvono.allegiant.modules.profile.forgot.ForgotPasswordViewModel;
import com.jalvono.allegiant.modules.profile.forgot.ForgotPasswordViewModel_MembersInjector;
import com.jalvono.allegiant.modules.profile.login.GlobalLoginFragment;
import com.jalvono.allegiant.modules.profile.login.GlobalLoginFragment_MembersInjector;
import com.jalvono.allegiant.modules.profile.login.LoginViewModel;
import com.jalvono.allegiant.modules.profile.login.LoginViewModel_MembersInjector;
import com.jalvono.allegiant.modules.profile.points.PointsViewModel;
import com.jalvono.allegiant.modules.profile.points.PointsViewModel_MembersInjector;
import com.jalvono.allegiant.modules.profile.points.ProfilePointsFragment;
import com.jalvono.allegiant.modules.profile.signup.SignUpFragment;
import com.jalvono.allegiant.modules.profile.signup.SignUpFragment_MembersInjector;
import com.jalvono.allegiant.modules.profile.signup.SignUpViewModel;
import com.jalvono.allegiant.modules.profile.signup.SignUpViewModel_MembersInjector;
import com.jalvono.allegiant.modules.profile.trips.TripsFragment;
import com.jalvono.allegiant.modules.profile.trips.TripsViewModel;
import com.jalvono.allegiant.modules.profile.trips.TripsViewModel_MembersInjector;
import com.jalvono.allegiant.modules.profile.trips.UpcomingTripEpoxyController;
import com.jalvono.allegiant.modules.profile.trips.UpcomingTripEpoxyController_MembersInjector;
import com.jalvono.allegiant.modules.profile.update.UpdatePasswordFragment;
import com.jalvono.allegiant.modules.profile.update.UpdatePasswordFragment_MembersInjector;
import com.jalvono.allegiant.modules.profile.update.UpdatePasswordViewModel;
import com.jalvono.allegiant.modules.profile.update.UpdatePasswordViewModel_MembersInjector;
import com.jalvono.allegiant.modules.profile.webview.ProfileDashboardFragmentWebView;
import com.jalvono.allegiant.modules.profile.webview.ProfileDashboardFragmentWebView_MembersInjector;
import com.jalvono.allegiant.modules.travelalert.TravelAlertFragment;
import com.jalvono.allegiant.modules.travelalert.TravelAlertFragment_MembersInjector;
import com.jalvono.allegiant.modules.travelalert.TravelAlertViewModel;
import com.jalvono.allegiant.modules.travelalert.TravelAlertViewModel_MembersInjector;
import com.jalvono.allegiant.modules.upsell.activity.AncillaryFlowActivity;
import com.jalvono.allegiant.modules.upsell.fragment.LoadingFragment;
import com.jalvono.allegiant.modules.upsell.fragment.LoadingFragment_MembersInjector;
import com.jalvono.allegiant.modules.upsell.fragment.LoadingViewModel;
import com.jalvono.allegiant.modules.upsell.fragment.LoadingViewModel_MembersInjector;
import com.jalvono.allegiant.restservices.CrashLogsRestTask;
import com.jalvono.allegiant.restservices.CrashLogsRestTask_MembersInjector;
import com.jalvono.allegiant.util.AlgtTrustManager;
import com.jalvono.allegiant.util.AlgtTrustManager_Factory;
import com.jalvono.allegiant.util.TransmitUtil;

import app.net.intercept.RequestInterceptor;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

/**
 * Holds no state. Its only job is the static builder() entry point, and the private constructor
 * keeps it from being instantiated, so every component a caller receives comes from
 * Builder.build().
 */
public final class DaggerApplicationComponent {

  /**
   * Returns a new Builder on each call. Builders are never shared, so two builders that are each
   * built give two independent graphs, and each graph has its own set of memoized singletons.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Private and empty, so the type works only as a holder for builder() and the nested classes.
   */
  private DaggerApplicationComponent() {
  }

  /**
   * Collects the five modules. Each field starts as null and stays null until its setter runs, and
   * build() relies on that to find a missing module. Setters return this so calls can be chained,
   * and calling a setter twice keeps only the last module passed. Nothing locks the builder after
   * build(), so building again from the same builder gives a second component that holds the same
   * module objects but new providers.
   */
  public static final class Builder {
    /**
     * Source of the base URLs, page URLs, the GraphQL URL and the production and staging flags.
     * Injection reads them at the moment each target is filled.
     */
    private DynamicPropertiesModule dynamicPropertiesModule;
    /**
     * Supplies the application object, the application context and the value that every
     * AlgtTrustManager is constructed from.
     */
    private AllegiantApplicationModule allegiantApplicationModule;
    /**
     * Supplies the DatabaseHelper, the ORM utility and the hotel repository. The component
     * memoizes all three and never keeps this module itself.
     */
    private DatabaseModule databaseModule;
    /**
     * Supplies the request interceptor, the flight booking repository, the three kinds of Retrofit
     * instance and the Apollo clients.
     */
    private NetworkModule networkModule;
    /**
     * Supplies the FirebaseHelper. The component memoizes it and hands it to most screens and view
     * models.
     */
    private FirebaseHelperModule firebaseHelperModule;

    /**
     * Private, so a builder can only come from DaggerApplicationComponent.builder().
     */
    private Builder() {
    }

    /**
     * Checks every module before it constructs anything, so a failed check leaves no half-built
     * component behind. Dagger's Preconditions.checkBuilderRequirement throws an
     * IllegalStateException that names the missing module class, which tells the caller which
     * setter was skipped.
     */
    public ApplicationComponent build() {
      // every module is required; a missing one fails the build
      Preconditions.checkBuilderRequirement(dynamicPropertiesModule, DynamicPropertiesModule.class);
      Preconditions.checkBuilderRequirement(allegiantApplicationModule, AllegiantApplicationModule.class);
      Preconditions.checkBuilderRequirement(databaseModule, DatabaseModule.class);
      Preconditions.checkBuilderRequirement(networkModule, NetworkModule.class);
      Preconditions.checkBuilderRequirement(firebaseHelperModule, FirebaseHelperModule.class);
      // The modules go in as positional arguments in a fixed order: dynamic properties,
      // application, database, network, Firebase. Each has a distinct type, so a mistake in the
      // order is a compile error and cannot silently mix them up.
      return new ApplicationComponentImpl(dynamicPropertiesModule, allegiantApplicationModule, databaseModule, networkModule, firebaseHelperModule);
    }

    /**
     * Rejects null at once with a NullPointerException. As a result, build() can only see null
     * here when this setter was never called.
     */
    public Builder dynamicPropertiesModule(DynamicPropertiesModule dynamicPropertiesModule) {
      if (dynamicPropertiesModule == null) {
        throw new NullPointerException();
      }
      this.dynamicPropertiesModule = dynamicPropertiesModule;
      return this;
    }

    /**
     * Follows the same null rule as the other setters. This module later feeds the application
     * provider, the context provider and each construction of AlgtTrustManager.
     */
    public Builder allegiantApplicationModule(AllegiantApplicationModule allegiantApplicationModule) {
      if (allegiantApplicationModule == null) {
        throw new NullPointerException();
      }
      this.allegiantApplicationModule = allegiantApplicationModule;
      return this;
    }

    /**
     * Refuses null here instead of deferring the check. The component does not store this module
     * afterwards and reaches it only through the three providers that initialize() makes from it.
     */
    public Builder databaseModule(DatabaseModule databaseModule) {
      if (databaseModule == null) {
        throw new NullPointerException();
      }
      this.databaseModule = databaseModule;
      return this;
    }

    /**
     * Refuses null. The component keeps this module and calls it again on every retrofit(),
     * namedRetrofit(), namedRetrofit2() and apolloClient() call, not only when the graph is built.
     */
    public Builder networkModule(NetworkModule networkModule) {
      if (networkModule == null) {
        throw new NullPointerException();
      }
      this.networkModule = networkModule;
      return this;
    }

    /**
     * Refuses null. Like the database module, this module is reachable afterwards only through the
     * memoized FirebaseHelper provider.
     */
    public Builder firebaseHelperModule(FirebaseHelperModule firebaseHelperModule) {
      if (firebaseHelperModule == null) {
        throw new NullPointerException();
      }
      this.firebaseHelperModule = firebaseHelperModule;
      return this;
    }
  }

  /**
   * The built graph. The constructor runs initialize() once, and no shown code reassigns the
   * provider fields afterwards, so each memoized provider fixes one instance per component. Inject
   * paths read these fields without any locking of their own, because DoubleCheck handles a
   * concurrent first get() internally.
   */
  public static final class ApplicationComponentImpl implements ApplicationComponent {

    private final ApplicationComponentImpl applicationComponentImpl = this;

    /**
     * Kept because many injection methods call URL and flag factories with it on every injection,
     * not only during setup.
     */
    private final DynamicPropertiesModule dynamicPropertiesModule;

    /**
     * Kept so the Retrofit and Apollo helpers at the end of the class can ask the module for a
     * client each time one is needed.
     */
    private final NetworkModule networkModule;

    /**
     * Kept only for algtTrustManager(), which builds a trust manager straight from this module's
     * providesApp value.
     */
    private final AllegiantApplicationModule allegiantApplicationModule;


    /**
     * Memoized source of the application object, which most targets receive, some of them under
     * two or three member names. The field is a raw Provider, so get() returns Object and every
     * use site casts it; a module that returned the wrong type would fail with a
     * ClassCastException at injection time.
     */
    private Provider providesApplicationProvider;

    /**
     * Memoized FirebaseHelper. Every member of a target that takes FirebaseHelper gets this one
     * object, including targets that take it twice.
     */
    private Provider providesFirebaseHelperProvider;

    /**
     * Memoized DatabaseHelper. OrmLiteUtil injection, the application, activities, fragments and
     * the push receiver all get the same helper from it.
     */
    private Provider providesDatabaseHelperProvider;

    /**
     * Memoized interceptor. Each Retrofit and Apollo client built through this component gets this
     * interceptor object, whichever path builds the client.
     */
    private Provider provideChuckerInterceptorProvider;

    /**
     * Memoized flight booking repository. Members named profile repo in the profile, login,
     * sign-up and password view models are filled from this same provider, so they share one
     * object with the booking screens.
     */
    private Provider provideFlightBookingRepoProvider;

    /**
     * Memoized ORM utility, given to BaseActivity and its subclasses and to the contact and
     * registration fragments.
     */
    private Provider providesOrmLiteUtilProvider;

    /**
     * Memoized hotel repository from the database module. Its only consumer here is
     * HotelRepositoryViewModel.
     */
    private Provider provideHotelRepoProvider;

    /**
     * Unscoped, so each get() asks the application module again. Its only consumer is the factory
     * of the memoized country repository.
     */
    private Provider providesApplicationContextProvider;

    /**
     * Unscoped provider of the GraphQL URL, used only by the Apollo client provider. The
     * apolloClient() helper reads the same URL through the static factory method instead of this
     * field.
     */
    private Provider makeGraphQLUrlProvider;

    /**
     * Unscoped: each get() makes a trust manager from providesAppProvider. Only the Apollo
     * provider path uses it, while the helper methods build trust managers through
     * algtTrustManager().
     */
    private Provider algtTrustManagerProvider;

    /**
     * Unscoped Apollo client provider. Its only consumer is the country repository factory, and
     * because that repository is memoized, the client it holds is the one obtained when the
     * repository was first built.
     */
    private Provider provideApolloClientProvider;

    /**
     * Memoized country repository. FlightBookingViewModel, AddBillingAddressViewModel,
     * ReviewFlightsViewModel and FlightStatusViewModel all get this one object.
     */
    private Provider countryRepositoryImplProvider;

    /**
     * Unscoped provider of the value that trust managers are built from. It must be assigned
     * before algtTrustManagerProvider, because that factory keeps this reference when it is
     * created.
     */
    private Provider providesAppProvider;

    /**
     * Stores the three modules that injection code calls directly, then runs initialize(). The
     * database and Firebase modules are passed on to initialize() but are not kept in fields.
     */
    private ApplicationComponentImpl(DynamicPropertiesModule dynamicPropertiesModule, AllegiantApplicationModule allegiantApplicationModule, DatabaseModule databaseModule, NetworkModule networkModule, FirebaseHelperModule firebaseHelperModule) {
      this.dynamicPropertiesModule = dynamicPropertiesModule;
      this.networkModule = networkModule;
      this.allegiantApplicationModule = allegiantApplicationModule;
      // Must be the last step, because the provider fields stay null until it runs and any inject
      // call before then would throw a NullPointerException. The constructor is private and only
      // build() calls it, so no caller can reach the component during that window.
      initialize(dynamicPropertiesModule, allegiantApplicationModule, databaseModule, networkModule, firebaseHelperModule);
    }

    /**
     * Wires thirteen provider fields. Eight are wrapped in DoubleCheck.provider, so the first
     * get() builds the object and later calls return it; the other five stay unscoped, so each
     * get() goes back to its module or factory. A factory receives provider references when
     * create() is called, which means any provider passed as an argument must be assigned on an
     * earlier line, and the steps are ordered for that. Nothing is built here; each object waits
     * until an injection first calls get().
     */
    private void initialize(final DynamicPropertiesModule dynamicPropertiesModule, final AllegiantApplicationModule allegiantApplicationModule, final DatabaseModule databaseModule, final NetworkModule networkModule, final FirebaseHelperModule firebaseHelperModule) {
      // Memoized. A MainActivity injection calls get() on it twice, for the BaseActivity member
      // and for its own member, and both members receive the same application object.
      this.providesApplicationProvider = DoubleCheck.provider(AllegiantApplicationModule_ProvidesApplicationFactory.create(allegiantApplicationModule));
      // Memoized. BookingConfirmationViewModel and PackageInfoViewModel each pull it twice, for a
      // base member and an own member, and get the same helper both times.
      this.providesFirebaseHelperProvider = DoubleCheck.provider(FirebaseHelperModule_ProvidesFirebaseHelperFactory.create(firebaseHelperModule));
      // Memoized. Because OrmLiteUtil injection uses this provider too, the ORM utility and the
      // activities work through one DatabaseHelper.
      this.providesDatabaseHelperProvider = DoubleCheck.provider(DatabaseModule_ProvidesDatabaseHelperFactory.create(databaseModule));
      // Memoized. retrofit(), namedRetrofit(), namedRetrofit2() and apolloClient() all call get()
      // on it, so every client this component builds is given the same interceptor object.
      this.provideChuckerInterceptorProvider = DoubleCheck.provider(NetworkModule_ProvideChuckerInterceptorFactory.create(networkModule));
      // Memoized. The application receives it wrapped in DoubleCheck.lazy, so if the application
      // is injected first, the repository is not built until the application first asks for it.
      this.provideFlightBookingRepoProvider = DoubleCheck.provider(NetworkModule_ProvideFlightBookingRepoFactory.create(networkModule));
      // Memoized ORM utility from the database module; it is built at the first BaseActivity,
      // contact or registration injection.
      this.providesOrmLiteUtilProvider = DoubleCheck.provider(DatabaseModule_ProvidesOrmLiteUtilFactory.create(databaseModule));
      // Memoized. It is the single hotel repository that every HotelRepositoryViewModel receives.
      this.provideHotelRepoProvider = DoubleCheck.provider(DatabaseModule_ProvideHotelRepoFactory.create(databaseModule));
      // Left unscoped. The memoized country repository provider below is its only consumer in this
      // class, so the lack of caching adds no repeated contexts in practice.
      this.providesApplicationContextProvider = AllegiantApplicationModule_ProvidesApplicationContextFactory.create(allegiantApplicationModule);
      // Unscoped URL provider. It must be assigned before the Apollo provider, which captures this
      // reference when it is created.
      this.makeGraphQLUrlProvider = DynamicPropertiesModule_MakeGraphQLUrlFactory.create(dynamicPropertiesModule);
      // Assigned before the trust manager provider because AlgtTrustManager_Factory.create keeps
      // this reference. If the two lines were swapped, the factory would keep null and throw a
      // NullPointerException the first time it tried to build a trust manager.
      this.providesAppProvider = AllegiantApplicationModule_ProvidesAppFactory.create(allegiantApplicationModule);
      // Unscoped, so each Apollo client built through the provider path gets a trust manager of
      // its own.
      this.algtTrustManagerProvider = AlgtTrustManager_Factory.create(providesAppProvider);
      // Takes the URL, interceptor and trust manager providers, all assigned above. It is
      // unscoped, so each get() goes through the network module again.
      this.provideApolloClientProvider = NetworkModule_ProvideApolloClientFactory.create(networkModule, makeGraphQLUrlProvider, provideChuckerInterceptorProvider, algtTrustManagerProvider);
      // Comes last because it consumes both the context provider and the Apollo provider.
      // Memoizing it means one repository, and one Apollo client pulled through the provider path,
      // for the life of the component.
      this.countryRepositoryImplProvider = DoubleCheck.provider(CountryRepositoryImpl_Factory.create(providesApplicationContextProvider, provideApolloClientProvider));
    }

    /**
     * Each public overload forwards to a private method and ignores the instance that method
     * returns. The overload that runs is chosen by the compile-time type of the argument.
     */
    @Override
    public void inject(ConditionsFragment fragment) {
      injectConditionsFragment(fragment);
    }

    /**
     * Sets the production flag and the DatabaseHelper on the picker.
     */
    @Override
    public void inject(EnvironmentPickerActivity activity) {
      injectEnvironmentPickerActivity(activity);
    }

    @Override
    public void inject(LauncherFragment fragment) {
    }

    @Override
    public void inject(CredentialsDetails credentialsDetails) {
    }

    /**
     * Filling this argument does not register it with the component. Every other target still
     * receives whatever object the application module's provider returns.
     */
    @Override
    public void inject(AllegiantApplication application) {
      injectAllegiantApplication(application);
    }

    @Override
    public void inject(TimelineActivity activity) {
      injectTimelineActivity(activity);
    }

    /**
     * The compile-time type picks this overload. A MainActivity passed through a BaseActivity
     * variable lands here and gets only the 11 base members, and its 5 own members (flow URL,
     * helper, app, repository, assets URL) stay unset. To reach injectMainActivity, the caller
     * must pass the concrete type.
     */
    @Override
    public void inject(BaseActivity activity) {
      injectBaseActivity(activity);
    }

    @Override
    public void inject(CardsRestTask cardsRestTask) {
      injectCardsRestTask(cardsRestTask);
    }

    /**
     * Sets only the database helper on the utility passed in. The component's own memoized utility
     * is never passed through this overload.
     */
    @Override
    public void inject(OrmLiteUtil ormLiteUtil) {
      injectOrmLiteUtil(ormLiteUtil);
    }

    @Override
    public void inject(BoardingPassesActivity activity) {
      injectBoardingPassesActivity(activity);
    }

    @Override
    public void inject(BoardingPassFragment fragment) {
      injectBoardingPassFragment(fragment);
    }

    @Override
    public void inject(EditContactInfoFragment fragment) {
      injectEditContactInfoFragment(fragment);
    }

    @Override
    public void inject(CompleteCheckinLiteSuccessFragment fragment) {
      injectCompleteCheckinLiteSuccessFragment(fragment);
    }

    @Override
    public void inject(RegistrationAccountInfoFragment fragment) {
      injectRegistrationAccountInfoFragment(fragment);
    }

    @Override
    public void inject(RegistrationIntentService registrationIntentService) {
      injectRegistrationIntentService(registrationIntentService);
    }

    @Override
    public void inject(CrashLogsRestTask crashLogsRestTask) {
      injectCrashLogsRestTask(crashLogsRestTask);
    }

    @Override
    public void inject(SecondGCMReceiver secondGCMReceiver) {
      injectSecondGCMReceiver(secondGCMReceiver);
    }

    @Override
    public void inject(Subscriber subscriber) {
    }

    /**
     * Runs only when the argument's static type is MainActivity. It already runs every
     * BaseActivity step, so no separate inject(BaseActivity) call is needed.
     */
    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    /**
     * Same rule as MainActivity: pass the concrete type to get both the base members and the
     * application member that belongs to MdotActivity.
     */
    @Override
    public void inject(MdotActivity activity) {
      injectMdotActivity(activity);
    }

    @Override
    public void inject(FlightDataSource flightDataSource) {
      injectFlightDataSource(flightDataSource);
    }

    @Override
    public void inject(JourneyDataSource journeyDataSource) {
      injectJourneyDataSource(journeyDataSource);
    }

    @Override
    public void inject(RoomsEpoxyController roomsEpoxyController) {
    }

    @Override
    public void inject(RoomAmenitiesEpoxyController amenitiesEpoxyController) {
    }

    @Override
    public void inject(MoreInformationFragment moreInformationFragment) {
    }

    @Override
    public void inject(MoreInformationViewModel moreInformationViewModel) {
    }

    @Override
    public void inject(PriorityAccessDialogViewModel priorityAccessDialogViewModel) {
      injectPriorityAccessDialogViewModel(priorityAccessDialogViewModel);
    }

    /**
     * For this subclass, the concrete overload and the BaseActivity overload set the same 11
     * members, so both give the same result.
     */
    @Override
    public void inject(AncillaryFlowActivity ancillaryFlowActivity) {
      injectAncillaryFlowActivity(ancillaryFlowActivity);
    }

    @Override
    public void inject(CarsAdvertRecyclerView carsAdvertRecyclerView) {
    }

    /**
     * Like the ancillary activity, this adds no members beyond the BaseActivity set.
     */
    @Override
    public void inject(OptionsMenuActivity optionsMenuActivity) {
      injectOptionsMenuActivity(optionsMenuActivity);
    }

    @Override
    public void inject(CarryOnNewEpoxyController carryOnNewEpoxyController) {
    }

    @Override
    public void inject(CarryOnReturnEpoxyController carryOnReturnEpoxyController) {
    }

    @Override
    public void inject(CheckedBagEpoxyController checkedBagEpoxyController) {
    }

    @Override
    public void inject(CheckedBagReturnEpoxyController checkedBagReturnEpoxyController) {
    }

    /**
     * Gives the repository passed in an Apollo client from its own apolloClient() call, apart from
     * the provider path used by the country repository.
     */
    @Override
    public void inject(OldHotelsRepository oldHotelsRepository) {
      injectOldHotelsRepository(oldHotelsRepository);
    }

    /**
     * Fills the view model from the memoized hotel repository, not from a repository that went
     * through inject(OldHotelsRepository).
     */
    @Override
    public void inject(HotelRepositoryViewModel hotelRepositoryViewModel) {
      injectHotelRepositoryViewModel(hotelRepositoryViewModel);
    }

    @Override
    public void inject(HotelsEpoxyController hotelsEpoxyController) {
    }

    @Override
    public void inject(GalleryEpoxyController galleryEpoxyController) {
    }

    @Override
    public void inject(CarsEpoxyController carsEpoxyController) {
    }

    @Override
    public void inject(CarFilterEpoxyController carFilterEpoxyController) {
    }

    @Override
    public void inject(HotelFilterInnerItemAdapter hotelFilterInnerItemAdapter) {
    }

    /**
     * Fills a repository that the caller holds. The component does not send its memoized flight
     * booking repository through this method.
     */
    @Override
    public void inject(FlightBookingRepoImpl flightBookingRepo) {
      injectFlightBookingRepoImpl(flightBookingRepo);
    }

    @Override
    public void inject(PaymentMethodEpoxyController paymentMethodEpoxyController) {
    }

    @Override
    public void inject(HotelSelectActivity hotelSelectActivity) {
    }

    @Override
    public void inject(OptionsMenuFragment optionsMenuFragment) {
    }

    @Override
    public void inject(FlightSearchViewModel flightSearchViewModel) {
      injectFlightSearchViewModel(flightSearchViewModel);
    }

    @Override
    public void inject(FlightBookingViewModel flightBookingViewModel) {
      injectFlightBookingViewModel(flightBookingViewModel);
    }

    @Override
    public void inject(AirportListViewModel airportListViewModel) {
      injectAirportListViewModel(airportListViewModel);
    }

    @Override
    public void inject(CalendarViewModel calendarViewModel) {
      injectCalendarViewModel(calendarViewModel);
    }

    @Override
    public void inject(DepartingFlightViewModel departingFlightViewModel) {
      injectDepartingFlightViewModel(departingFlightViewModel);
    }

    @Override
    public void inject(ReturningFlightViewModel returningFlightViewModel) {
      injectReturningFlightViewModel(returningFlightViewModel);
    }

    @Override
    public void inject(BoardingPassViewModel boardingPassViewModel) {
      injectBoardingPassViewModel(boardingPassViewModel);
    }

    @Override
    public void inject(CompleteCheckInLiteSuccessViewModel completeCheckInLiteSuccessViewModel) {
      injectCompleteCheckInLiteSuccessViewModel(completeCheckInLiteSuccessViewModel);
    }

    @Override
    public void inject(DepartingFlightFragment departingFlightFragment) {
      injectDepartingFlightFragment(departingFlightFragment);
    }

    @Override
    public void inject(ViewMonthViewModel viewMonthViewModel) {
      injectViewMonthViewModel(viewMonthViewModel);
    }

    @Override
    public void inject(ReturningFlightFragment returningFlightFragment) {
      injectReturningFlightFragment(returningFlightFragment);
    }

    @Override
    public void inject(BagsAndExtrasFragment bagsAndExtrasFragment) {
      injectBagsAndExtrasFragment(bagsAndExtrasFragment);
    }

    @Override
    public void inject(FlightSearchFragment flightSearchFragment) {
      injectFlightSearchFragment(flightSearchFragment);
    }

    @Override
    public void inject(BookingConfirmationFragment bookingConfirmationFragment) {
      injectBookingConfirmationFragment(bookingConfirmationFragment);
    }

    @Override
    public void inject(TravelerInformationFragment travelerInformationFragment) {
      injectTravelerInformationFragment(travelerInformationFragment);
    }

    @Override
    public void inject(TravelerInformationEditFragment travelerInformationEditFragment) {
      injectTravelerInformationEditFragment(travelerInformationEditFragment);
    }

    @Override
    public void inject(ReviewFlightsFragment reviewFlightsFragment) {
      injectReviewFlightsFragment(reviewFlightsFragment);
    }

    @Override
    public void inject(SeatSelectionReviewFragment seatSelectionReviewFragment) {
      injectSeatSelectionReviewFragment(seatSelectionReviewFragment);
    }

    @Override
    public void inject(BundlesFragment bundlesFragment) {
      injectBundlesFragment(bundlesFragment);
    }

    @Override
    public void inject(ReviewAndPaymentFragment reviewAndPaymentFragment) {
      injectReviewAndPaymentFragment(reviewAndPaymentFragment);
    }

    @Override
    public void inject(VoucherOrPromoCodeFragment voucherOrPromoCodeFragment) {
      injectVoucherOrPromoCodeFragment(voucherOrPromoCodeFragment);
    }

    @Override
    public void inject(LoyaltyPointsFragment loyaltyPointsFragment) {
      injectLoyaltyPointsFragment(loyaltyPointsFragment);
    }

    @Override
    public void inject(PaymentMethodFragment paymentMethodFragment) {
      injectPaymentMethodFragment(paymentMethodFragment);
    }

    @Override
    public void inject(AddBillingAddressFragment addBillingAddressFragment) {
      injectAddBillingAddressFragment(addBillingAddressFragment);
    }

    @Override
    public void inject(AddBillingAddressViewModel addBillingAddressViewModel) {
      injectAddBillingAddressViewModel(addBillingAddressViewModel);
    }

    @Override
    public void inject(CarsListFragment carsListFragment) {
      injectCarsListFragment(carsListFragment);
    }

    @Override
    public void inject(CarDetailsFragment carDetailsFragment) {
      injectCarDetailsFragment(carDetailsFragment);
    }

    @Override
    public void inject(TravelersViewModel travelersViewModel) {
      injectTravelersViewModel(travelersViewModel);
    }

    @Override
    public void inject(CarEditDropOffFragment carEditDropOffFragment) {
      injectCarEditDropOffFragment(carEditDropOffFragment);
    }

    @Override
    public void inject(CarsFilterFragment carsFilterFragment) {
      injectCarsFilterFragment(carsFilterFragment);
    }

    @Override
    public void inject(CartFragment cartFragment) {
      injectCartFragment(cartFragment);
    }

    @Override
    public void inject(ReviewFlightsViewModel reviewFlightsViewModel) {
      injectReviewFlightsViewModel(reviewFlightsViewModel);
    }

    @Override
    public void inject(ShareItineraryViewModel shareItineraryViewModel) {
      injectShareItineraryViewModel(shareItineraryViewModel);
    }

    @Override
    public void inject(DepartingFlightsEpoxyController departingFlightsEpoxyController) {
      injectDepartingFlightsEpoxyController(departingFlightsEpoxyController);
    }

    @Override
    public void inject(ReturningFlightsEpoxyController returningFlightsEpoxyController) {
      injectReturningFlightsEpoxyController(returningFlightsEpoxyController);
    }

    @Override
    public void inject(ReviewFlightsEpoxyController reviewFlightsEpoxyController) {
      injectReviewFlightsEpoxyController(reviewFlightsEpoxyController);
    }

    @Override
    public void inject(BundlesViewModel bundlesViewModel) {
      injectBundlesViewModel(bundlesViewModel);
    }

    @Override
    public void inject(TravelerInformationViewModel travelerInformationViewModel) {
      injectTravelerInformationViewModel(travelerInformationViewModel);
    }

    @Override
    public void inject(TravelerInformationEditViewModel travelerInformationEditViewModel) {
      injectTravelerInformationEditViewModel(travelerInformationEditViewModel);
    }

    @Override
    public void inject(SeatSelectionViewModel seatSelectionViewModel) {
      injectSeatSelectionViewModel(seatSelectionViewModel);
    }

    @Override
    public void inject(SeatMapViewModel seatMapViewModel) {
      injectSeatMapViewModel(seatMapViewModel);
    }

    @Override
    public void inject(TravelerSsrViewModel travelerSsrViewModel) {
      injectTravelerSsrViewModel(travelerSsrViewModel);
    }

    @Override
    public void inject(BagsAndExtrasViewModel bagsAndExtrasViewModel) {
      injectBagsAndExtrasViewModel(bagsAndExtrasViewModel);
    }

    @Override
    public void inject(PetInCabinDialogViewModel petInCabinDialogViewModel) {
      injectPetInCabinDialogViewModel(petInCabinDialogViewModel);
    }

    @Override
    public void inject(ReviewAndPaymentViewModel reviewAndPaymentViewModel) {
      injectReviewAndPaymentViewModel(reviewAndPaymentViewModel);
    }

    @Override
    public void inject(CarsViewModel carsViewModel) {
      injectCarsViewModel(carsViewModel);
    }

    @Override
    public void inject(CarDetailsViewModel carDetailsViewModel) {
      injectCarDetailsViewModel(carDetailsViewModel);
    }

    @Override
    public void inject(CarEditDropOffViewModel carEditDropOffViewModel) {
      injectCarEditDropOffViewModel(carEditDropOffViewModel);
    }

    @Override
    public void inject(CarFiltersViewModel carFiltersViewModel) {
      injectCarFiltersViewModel(carFiltersViewModel);
    }

    @Override
    public void inject(BookingConfirmationViewModel bookingConfirmationViewModel) {
      injectBookingConfirmationViewModel(bookingConfirmationViewModel);
    }

    @Override
    public void inject(CartViewModel cartViewModel) {
      injectCartViewModel(cartViewModel);
    }

    @Override
    public void inject(ReceiptPaymentViewModel receiptPaymentViewModel) {
      injectReceiptPaymentViewModel(receiptPaymentViewModel);
    }

    @Override
    public void inject(ReceiptPaymentFragment receiptPaymentFragment) {
      injectReceiptPaymentFragment(receiptPaymentFragment);
    }

    @Override
    public void inject(VoucherOrPromoCodeViewModel voucherOrPromoCodeViewModel) {
      injectVoucherOrPromoCodeViewModel(voucherOrPromoCodeViewModel);
    }

    @Override
    public void inject(LoyaltyPointsViewModel loyaltyPointsViewModel) {
      injectLoyaltyPointsViewModel(loyaltyPointsViewModel);
    }

    @Override
    public void inject(TimelineViewModel timelineViewModel) {
      injectTimelineViewModel(timelineViewModel);
    }

    @Override
    public void inject(LogInViewModel logInViewModel) {
      injectLogInViewModel(logInViewModel);
    }

    @Override
    public void inject(PaymentMethodViewModel paymentMethodViewModel) {
      injectPaymentMethodViewModel(paymentMethodViewModel);
    }

    @Override
    public void inject(ApiNotificationViewModel apiNotificationViewModel) {
      injectApiNotificationViewModel(apiNotificationViewModel);
    }

    @Override
    public void inject(LoadingFragment loadingFragment) {
      injectLoadingFragment(loadingFragment);
    }

    @Override
    public void inject(LoadingViewModel loadingViewModel) {
      injectLoadingViewModel(loadingViewModel);
    }

    @Override
    public void inject(MoreFragment moreFragment) {
      injectMoreFragment(moreFragment);
    }

    @Override
    public void inject(ProfileDashboardFragment profileDashboardFragment) {
      injectProfileDashboardFragment(profileDashboardFragment);
    }

    @Override
    public void inject(TripsFragment tripsFragment) {
      injectTripsFragment(tripsFragment);
    }

    @Override
    public void inject(TripsViewModel tripsViewModel) {
      injectTripsViewModel(tripsViewModel);
    }

    @Override
    public void inject(UpcomingTripEpoxyController upcomingTripEpoxyController) {
      injectUpcomingTripEpoxyController(upcomingTripEpoxyController);
    }

    @Override
    public void inject(DashboardViewModel dashboardViewModel) {
      injectDashboardViewModel(dashboardViewModel);
    }

    @Override
    public void inject(ProfileViewModel profileViewModel) {
      injectProfileViewModel(profileViewModel);
    }

    @Override
    public void inject(SeatMapFragment seatMapFragment) {
      injectSeatMapFragment(seatMapFragment);
    }

    @Override
    public void inject(GlobalLoginFragment globalLoginFragment) {
      injectGlobalLoginFragment(globalLoginFragment);
    }

    @Override
    public void inject(HazMatViewModel hazMatViewModel) {
      injectHazMatViewModel(hazMatViewModel);
    }

    @Override
    public void inject(LoginViewModel loginViewModel) {
      injectLoginViewModel(loginViewModel);
    }

    @Override
    public void inject(ProfilePointsFragment profilePointsFragment) {
      injectProfilePointsFragment(profilePointsFragment);
    }

    @Override
    public void inject(PointsViewModel pointsViewModel) {
      injectPointsViewModel(pointsViewModel);
    }

    @Override
    public void inject(SignUpViewModel signUpViewModel) {
      injectSignUpViewModel(signUpViewModel);
    }

    @Override
    public void inject(ForgotPasswordViewModel forgotPasswordViewModel) {
      injectForgotPasswordViewModel(forgotPasswordViewModel);
    }

    @Override
    public void inject(InFlightSalesMenuFragment inFlightSalesMenuFragment) {
      injectInFlightSalesMenuFragment(inFlightSalesMenuFragment);
    }

    @Override
    public void inject(ReviewAndPaymentFragmentForZeroOrNegative reviewAndPaymentFragmentForZeroOrNegative) {
      injectReviewAndPaymentFragmentForZeroOrNegative(reviewAndPaymentFragmentForZeroOrNegative);
    }

    @Override
    public void inject(SignUpFragment signUpFragment) {
      injectSignUpFragment(signUpFragment);
    }

    @Override
    public void inject(ProfileDashboardFragmentWebView profileDashboardFragmentWebView) {
      injectProfileDashboardFragmentWebView(profileDashboardFragmentWebView);
    }

    @Override
    public void inject(ForgotPasswordFragment forgotPasswordFragment) {
      injectForgotPasswordFragment(forgotPasswordFragment);
    }

    @Override
    public void inject(InstantCreditWebView instantCreditWebView) {
      injectInstantCreditWebView(instantCreditWebView);
    }

    @Override
    public void inject(InstantCreditViewModel instantCreditViewModel) {
      injectInstantCreditViewModel(instantCreditViewModel);
    }

    @Override
    public void inject(HotelsListFragment hotelsListFragment) {
      injectHotelsListFragment(hotelsListFragment);
    }

    @Override
    public void inject(HotelsViewModel hotelsViewModel) {
      injectHotelsViewModel(hotelsViewModel);
    }

    @Override
    public void inject(HotelDetailsFragment hotelDetailsFragment) {
      injectHotelDetailsFragment(hotelDetailsFragment);
    }

    @Override
    public void inject(HotelDetailsViewModel hotelDetailsViewModel) {
      injectHotelDetailsViewModel(hotelDetailsViewModel);
    }

    @Override
    public void inject(TotalBreakdownFragment totalBreakdownFragment) {
      injectTotalBreakdownFragment(totalBreakdownFragment);
    }

    @Override
    public void inject(TotalBreakdownViewModel totalBreakdownViewModel) {
      injectTotalBreakdownViewModel(totalBreakdownViewModel);
    }

    @Override
    public void inject(GalleryViewModel galleryViewModel) {
      injectGalleryViewModel(galleryViewModel);
    }

    @Override
    public void inject(GalleryFragment galleryFragment) {
      injectGalleryFragment(galleryFragment);
    }

    @Override
    public void inject(HotelFiltersFragment hotelFiltersFragment) {
      injectHotelFiltersFragment(hotelFiltersFragment);
    }

    @Override
    public void inject(HotelFilterViewModel hotelFilterViewModel) {
      injectHotelFilterViewModel(hotelFilterViewModel);
    }

    @Override
    public void inject(ModifyStayFragment modifyStayFragment) {
      injectModifyStayFragment(modifyStayFragment);
    }

    @Override
    public void inject(ModifyStayViewModel modifyStayViewModel) {
      injectModifyStayViewModel(modifyStayViewModel);
    }

    @Override
    public void inject(HotelSortFragment hotelSortFragment) {
      injectHotelSortFragment(hotelSortFragment);
    }

    @Override
    public void inject(HotelSortViewModel hotelSortViewModel) {
      injectHotelSortViewModel(hotelSortViewModel);
    }

    @Override
    public void inject(SelectPaymentMethodFragment selectPaymentMethodFragment) {
      injectSelectPaymentMethodFragment(selectPaymentMethodFragment);
    }

    @Override
    public void inject(SelectPaymentMethodViewModel selectPaymentMethodViewModel) {
      injectSelectPaymentMethodViewModel(selectPaymentMethodViewModel);
    }

    @Override
    public void inject(HotelsViewMapViewModel hotelsViewMapViewModel) {
      injectHotelsViewMapViewModel(hotelsViewMapViewModel);
    }

    @Override
    public void inject(HotelsViewMapFragment hotelsViewMapFragment) {
      injectHotelsViewMapFragment(hotelsViewMapFragment);
    }

    @Override
    public void inject(PackageInfoFragment packageInfoFragment) {
      injectPackageInfoFragment(packageInfoFragment);
    }

    @Override
    public void inject(PackageInfoViewModel packageInfoViewModel) {
      injectPackageInfoViewModel(packageInfoViewModel);
    }

    @Override
    public void inject(FlightStatusNativeFragment flightStatusNativeFragment) {
      injectFlightStatusNativeFragment(flightStatusNativeFragment);
    }

    @Override
    public void inject(FlightLocationViewModel flightLocationViewModel) {
      injectFlightLocationViewModel(flightLocationViewModel);
    }

    @Override
    public void inject(KtnTravelersViewModel ktnTravelersViewModel) {
      injectKtnTravelersViewModel(ktnTravelersViewModel);
    }

    @Override
    public void inject(CancelTripViewModel cancelTripViewModel) {
      injectCancelTripViewModel(cancelTripViewModel);
    }

    @Override
    public void inject(ReviewCheckInViewModel reviewCheckInViewModel) {
      injectReviewCheckInViewModel(reviewCheckInViewModel);
    }

    @Override
    public void inject(FlightStatusAirportsListFragment flightStatusAirportsListFragment) {
      injectFlightStatusAirportsListFragment(flightStatusAirportsListFragment);
    }

    @Override
    public void inject(FlightStatusViewModel flightStatusViewModel) {
      injectFlightStatusViewModel(flightStatusViewModel);
    }

    @Override
    public void inject(SpecialServicesFragment specialServicesFragment) {
      injectSpecialServicesFragment(specialServicesFragment);
    }

    @Override
    public void inject(CancelTripFragment cancelTripFragment) {
      injectCancelTripFragment(cancelTripFragment);
    }

    @Override
    public void inject(FlightBookingActivity flightBookingActivity) {
      injectFlightBookingActivity(flightBookingActivity);
    }

    @Override
    public void inject(TravelInsuranceViewModel travelInsuranceViewModel) {
      injectTravelInsuranceViewModel(travelInsuranceViewModel);
    }

    @Override
    public void inject(UpdatePasswordFragment updatePasswordFragment) {
      injectUpdatePasswordFragment(updatePasswordFragment);
    }

    @Override
    public void inject(UpdatePasswordViewModel updatePasswordViewModel) {
      injectUpdatePasswordViewModel(updatePasswordViewModel);
    }

    @Override
    public void inject(TravelAlertFragment travelAlertFragment) {
      injectTravelAlertFragment(travelAlertFragment);
    }

    @Override
    public void inject(TravelAlertViewModel travelAlertViewModel) {
      injectTravelAlertViewModel(travelAlertViewModel);
    }

    @Override
    public void inject(MoreViewModel moreViewModel) {
      injectMoreViewModel(moreViewModel);
    }

    /**
     * The token provider and the interceptor below both receive the memoized repository, so token
     * handling and the screens work with the same repository object.
     */
    @Override
    public void inject(AccessTokenProviderImpl accessTokenProviderImpl) {
      injectAccessTokenProviderImpl(accessTokenProviderImpl);
    }

    /**
     * Sets the application and the memoized repository on the interceptor passed in.
     */
    @Override
    public void inject(TokenRefreshingInterceptor tokenRefreshingInterceptor) {
      injectTokenRefreshingInterceptor(tokenRefreshingInterceptor);
    }

    @Override
    public void inject(MonthViewFragment monthViewFragment) {
      injectMonthViewFragment(monthViewFragment);
    }

    @Override
    public void inject(ScheduledResultFragment scheduledResultFragment) {
      injectScheduledResultFragment(scheduledResultFragment);
    }

    @Override
    public void inject(SearchByFlightFragment searchByFlightFragment) {
      injectSearchByFlightFragment(searchByFlightFragment);
    }

    @Override
    public void inject(SearchByAirportFragment searchByAirportFragment) {
      injectSearchByAirportFragment(searchByAirportFragment);
    }

    @Override
    public void inject(DepartingBundleBottomSheet departingBundleBottomSheet) {
      injectDepartingBundleBottomSheet(departingBundleBottomSheet);
    }

    @Override
    public void inject(ReturningBundleBottomSheet returningBundleBottomSheet) {
      injectReturningBundleBottomSheet(returningBundleBottomSheet);
    }

    @Override
    public void inject(TripFlexDialogViewModel tripFlexDialogViewModel) {
      injectTripFlexDialogViewModel(tripFlexDialogViewModel);
    }

    /**
     * Sets the BaseFragment app member first, then the fragment's own FirebaseHelper. Every
     * fragment method below that calls BaseFragment_MembersInjector keeps this base-first order.
     */
    private ConditionsFragment injectConditionsFragment(ConditionsFragment instance) {
      BaseFragment_MembersInjector.injectApp(instance, (AllegiantApplication) providesApplicationProvider.get());
      ConditionsFragment_MembersInjector.injectFirebaseHelper(instance, (FirebaseHelper) providesFirebaseHelperProvider.get());
      return instance;
    }

    /**
     * Reads the production flag from the module at injection time; the component does not cache
     * it, so the picker sees the module's answer at the moment it is injected.
     */
    private EnvironmentPickerActivity injectEnvironmentPickerActivity(EnvironmentPickerActivity instance) {
      EnvironmentPickerActivity_MembersInjector.injectIsProductionSelected(instance, dynamicPropertiesModule.isProduction());
      EnvironmentPickerActivity_MembersInjector.injectDatabaseHelper(instance, (DatabaseHelper) providesDatabaseHelperProvider.get());
      return instance;
    }

    /**
     * Builds Retrofit through retrofit() on this call. The repository is handed over as a Dagger
     * Lazy, so its provider runs at the application's first get() and later calls return the same
     * object. The production and staging flags are read separately from the dynamic properties
     * module.
     */
    private AllegiantApplication injectAllegiantApplication(AllegiantApplication instance) {
      AllegiantApplication_MembersInjector.injectDatabaseHelper(instance, (DatabaseHelper) providesDatabaseHelperProvider.get());
      AllegiantApplication_MembersInjector.injectRetrofit(instance, retrofit());
      AllegiantApplication_MembersInjector.injectFlightBookingRepo(instance, DoubleCheck.lazy(provideFlightBookingRepoProvider));
      AllegiantApplication_MembersInjector.injectIsProduction(instance, dynamicPropertiesModule.isProduction());
      AllegiantApplication_MembersInjector.injectIsStgBuild(instance, dynamicPropertiesModule.isStagingBuild());
      return instance;
    }

    /**
     * Gets two URL strings that the dynamic-properties static factories compute on this call, plus
     * a Retrofit that retrofit() requests from the network module. The database helper and the
     * application come from memoized providers.
     */
    private TimelineActivity injectTimelineActivity(TimelineActivity instance) {
      TimelineActivity_MembersInjector.injectDatabaseHelper(instance, (DatabaseHelper) providesDatabaseHelperProvider.get());
      TimelineActivity_MembersInjector.injectApplication(instance, (AllegiantApplication) providesApplicationProvider.get());
      TimelineActivity_MembersInjector.injectRetrofit(instance, retrofit());
      TimelineActivity_MembersInjector.injectVivaURL(instance, DynamicPropertiesModule_MakeVivaUrlFactory.makeVivaUrl(dynamicPropertiesModule));
      TimelineActivity_MembersInjector.injectAssetsURL(instance, DynamicPropertiesModule_MakeAssetsBaseUrlFactory.makeAssetsBaseUrl(dynamicPropertiesModule));
      return instance;
    }

    /**
     * Sets 11 members in a fixed order. The three Retrofit helpers each construct their own
     * AlgtTrustManager, so one injection here constructs three trust managers and makes three
     * Retrofit calls to the network module. The interceptor, database helper, ORM utility,
     * application and FirebaseHelper all come from memoized providers. The same 11 steps open each
     * of the four BaseActivity subclass methods below, so the five copies must stay identical.
     */
    private BaseActivity injectBaseActivity(BaseActivity instance) {
      BaseActivity_MembersInjector.injectRetrofit(instance, retrofit());
      BaseActivity_MembersInjector.injectRetrofitForTokenization(instance, namedRetrofit());
      BaseActivity_MembersInjector.injectProvideRetrofitForFlightStatus(instance, namedRetrofit2());
      BaseActivity_MembersInjector.injectDatabaseHelper(instance, (DatabaseHelper) providesDatabaseHelperProvider.get());
      BaseActivity_MembersInjector.injectOrmLiteUtil(instance, (OrmLiteUtil) providesOrmLiteUtilProvider.get());
      BaseActivity_MembersInjector.injectApplication(instance, (AllegiantApplication) providesApplicationProvider.get());
      BaseActivity_MembersInjector.injectMdotFaqsUrl(instance, DynamicPropertiesModule_MakeFaqsUrlFactory.makeFaqsUrl(dynamicPropertiesModule));
      BaseActivity_MembersInjector.injectTsaGovUrl(instance, DynamicPropertiesModule_MakeTsaGovUrlFactory.makeTsaGovUrl(dynamicPropertiesModule));
      BaseActivity_MembersInjector.injectPrivacyPolicyUrl(instance, DynamicPropertiesModule_MakePrivacyPolicyUrlFactory.makePrivacyPolicyUrl(dynamicPropertiesModule));
      BaseActivity_MembersInjector.injectContactUsUrl(instance, DynamicPropertiesModule_MakeContactUsUrlFactory.makeContactUsUrl(dynamicPropertiesModule));
      BaseActivity_MembersInjector.injectFirebaseHelper(instance, (FirebaseHelper) providesFirebaseHelperProvider.get());
      return instance;
    }

    /**
     * Unlike the application, this task gets the repository eagerly through get(), so injecting it
     * builds the repository if nothing has built it yet.
     */
    private CardsRestTask injectCardsRestTask(CardsRestTask instance) {
      CardsRestTask_MembersInjector.injectApplication(instance, (AllegiantApplication) providesApplicationProvider.get());
      CardsRestTask_MembersInjector.injectFlightBookingRepo(instance, (FlightBookingRepo) provideFlightBookingRepoProvider.get());
      CardsRestTask_MembersInjector.injectRetrofit(instance, retrofit());
      CardsRestTask_MembersInjector.injectDatabaseHelper(instance, (DatabaseHelper) providesDatabaseHelperProvider.get());
      return instance;
    }

    /**
     * The helper passed in is the memoized one, so the utility and each activity share a single
     * DatabaseHelper.
     */
    private OrmLiteUtil injectOrmLiteUtil(OrmLiteUtil instance) {
      OrmLiteUtil_MembersInjector.injectMDatabaseHelper(instance, (DatabaseHelper) providesDatabaseHelperProvider.get());
      return instance;
    }

    /**
     * Sets three members. Its Retrofit comes from retrofit(), which uses the base URL.
     */
    private BoardingPassesActivity injectBoardingPassesActivity(BoardingPassesActivity instance) {
      BoardingPassesActivity_MembersInjector.injectDatabaseHelper(instance, (DatabaseHelper) providesDatabaseHelperProvider.get());
      BoardingPassesActivity_MembersInjector.injectRetrofit(instance, retrofit());
      BoardingPassesActivity_MembersInjector.injectApplication(instance, (AllegiantApplication) providesApplicationProvider.get());
      return instance;
    }

    /**
     * Sets only the database helper; this method has no BaseFragment step.
     */
    private BoardingPassFragment injectBoardingPassFragment(BoardingPassFragment instance) {
      BoardingPassFragment_MembersInjector.injectDatabaseHelper(instance, (DatabaseHelper) providesDatabaseHelperProvider.get());
      return instance;
    }

    /**
     * Gets the base-URL Retrofit plus the memoized ORM utility and application, with no
     * BaseFragment step.
     */
    private EditContactInfoFragment injectEditContactInfoFragment(EditContactInfoFragment instance) {
      EditContactInfoFragment_MembersInjector.injectRetrofit(instance, retrofit());
      EditContactInfoFragment_MembersInjector.injectOrmLiteUtil(instance, (OrmLiteUtil) providesOrmLiteUtilProvider.get());
      EditContactInfoFragment_MembersInjector.injectApplication(instance, (AllegiantApplication) providesApplicationProvider.get());
      return instance;
    }

    /**
     * Needs only the memoized DatabaseHelper.
     */
    private CompleteCheckinLiteSuccessFragment injectCompleteCheckinLiteSuccessFragment(CompleteCheckinLiteSuccessFragment instance) {
      CompleteCheckinLiteSuccessFragment_MembersInjector.injectDatabaseHelper(instance, (DatabaseHelper) providesDatabaseHelperProvider.get());
      return instance;
    }

    /**
     * Sets the same three members as the contact-info fragment from the same sources, so the two
     * fragments share one ORM utility and one application object.
     */
    private RegistrationAccountInfoFragment injectRegistrationAccountInfoFragment(RegistrationAccountInfoFragment instance) {
      RegistrationAccountInfoFragment_MembersInjector.injectRetrofit(instance, retrofit());
      RegistrationAccountInfoFragment_MembersInjector.injectOrmLiteUtil(instance, (OrmLiteUtil) providesOrmLiteUtilProvider.get());
      RegistrationAccountInfoFragment_MembersInjector.injectApplication(instance, (AllegiantApplication) providesApplicationProvider.get());
      return instance;
    }

    /**
     * Reads both build flags at injection time, with no link between them. If the module answers
     * true for production and false for staging, the service holds exactly those two values.
     */
    private RegistrationIntentService injectRegistrationIntentService(RegistrationIntentService instance) {
      RegistrationIntentService_MembersInjector.injectRetrofit(instance, retrofit());
      RegistrationIntentService_MembersInjector.injectIsProduction(instance, dynamicPropertiesModule.isProduction());
      RegistrationIntentService_MembersInjector.injectIsStgBuild(instance, dynamicPropertiesModule.isStagingBuild());
      return instance;
    }

    /**
     * Needs only a Retrofit. Each injection makes one retrofit() call and so constructs one trust
     * manager.
     */
    private CrashLogsRestTask injectCrashLogsRestTask(CrashLogsRestTask instance) {
      CrashLogsRestTask_MembersInjector.injectRetrofit(instance, retrofit());
      return instance;
    }

    /**
     * Receives the memoized application and DatabaseHelper, the same objects the activities get.
     */
    private SecondGCMReceiver injectSecondGCMReceiver(SecondGCMReceiver instance) {
      SecondGCMReceiver_MembersInjector.injectApplication(instance, (AllegiantApplication) providesApplicationProvider.get());
      SecondGCMReceiver_MembersInjector.injectDatabaseHelper(instance, (DatabaseHelper) providesDatabaseHelperProvider.get());
      return instance;
    }

    /**
     * Runs the 11 BaseActivity steps first, then 5 of its own. The database helper and the
     * application are each pulled twice, once per member, and the memoized providers make each
     * pair the same object. The repository here is taken eagerly, unlike the Lazy that the
     * application receives.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      BaseActivity_MembersInjector.injectRetrofit(instance, retrofit());
      BaseActivity_MembersInjector.injectRetrofitForTokenization(instance, namedRetrofit());
      BaseActivity_MembersInjector.injectProvideRetrofitForFlightStatus(instance, namedRetrofit2());
      BaseActivity_MembersInjector.injectDatabaseHelper(instance, (DatabaseHelper) providesDatabaseHelperProvider.get());
      BaseActivity_MembersInjector.injectOrmLiteUtil(instance, (OrmLiteUtil) providesOrmLiteUtilProvider.get());
      BaseActivity_MembersInjector.injectApplication(instance, (AllegiantApplication) providesApplicationProvider.get());
      BaseActivity_MembersInjector.injectMdotFaqsUrl(instance, DynamicPropertiesModule_MakeFaqsUrlFactory.makeFaqsUrl(dynamicPropertiesModule));
      BaseActivity_MembersInjector.injectTsaGovUrl(instance, DynamicPropertiesModule_MakeTsaGovUrlFactory.makeTsaGovUrl(dynamicPropertiesModule));
      BaseActivity_MembersInjector.injectPrivacyPolicyUrl(instance, DynamicPropertiesModule_MakePrivacyPolicyUrlFactory.makePrivacyPolicyUrl(dynamicPropertiesModule));
      BaseActivity_MembersInjector.injectContactUsUrl(instance, DynamicPropertiesModule_MakeContactUsUrlFactory.makeContactUsUrl(dynamicPropertiesModule));
      BaseActivity_MembersInjector.injectFirebaseHelper(instance, (FirebaseHelper) providesFirebaseHelperProvider.get());
      MainActivity_MembersInjector.injectMdotFlowUrl(instance, DynamicPropertiesModule_MakeMdotFlowUrlFactory.makeMdotFlowUrl(dynamicPropertiesModule));
      MainActivity_MembersInjector.injectDatabaseHelper(instance, (DatabaseHelper) providesDatabaseHelperProvider.get());
      MainActivity_MembersInjector.injectApp(instance, (AllegiantApplication) providesApplicationProvider.get());
      MainActivity_MembersInjector.injectFlightBookingRepo(instance, (FlightBookingRepo) provideFlightBookingRepoProvider.get());
      MainActivity_MembersInjector.injectAssetsBaseUrl(instance, DynamicPropertiesModule_MakeAssetsBaseUrlFactory.makeAssetsBaseUrl(dynamicPropertiesModule));
      return instance;
    }

    /**
     * Runs the base steps, then one member of its own: the application under a second member name,
     * which is the same memoized object as the base application member.
     */
    private MdotActivity injectMdotActivity(MdotActivity instance) {
      BaseActivity_MembersInjector.injectRetrofit(instance, retrofit());
      BaseActivity_MembersInjector.injectRetrofitForTokenization(instance, namedRetrofit());
      BaseActivity_MembersInjector.injectProvideRetrofitForFlightStatus(instance, namedRetrofit2());
      BaseActivity_MembersInjector.injectDatabaseHelper(instance, (DatabaseHelper) providesDatabaseHelperProvider.get());
      BaseActivity_MembersInjector.injectOrmLiteUtil(instance, (OrmLiteUtil) providesOrmLiteUtilProvider.get());
      BaseActivity_MembersInjector.injectApplication(instance, (AllegiantApplication) providesApplicationProvider.get());
      BaseActivity_MembersInjector.injectMdotFaqsUrl(instance, DynamicPropertiesModule_MakeFaqsUrlFactory.makeFaqsUrl(dynamicPropertiesModule));
      BaseActivity_MembersInjector.injectTsaGovUrl(instance, DynamicPropertiesModule_MakeTsaGovUrlFactory.makeTsaGovUrl(dynamicPropertiesModule));
      BaseActivity_MembersInjector.injectPrivacyPolicyUrl(instance, DynamicPropertiesModule_MakePrivacyPolicyUrlFactory.makePrivacyPolicyUrl(dynamicPropertiesModule));
      BaseActivity_MembersInjector.injectContactUsUrl(instance, DynamicPropertiesModule_MakeContactUsUrlFactory.makeContactUsUrl(dynamicPropertiesModule));
      BaseActivity_MembersInjector.injectFirebaseHelper(instance, (FirebaseHelper) providesFirebaseHelperProvider.get());
      MdotActivity_MembersInjector.injectAllegiantApplication(instance, (AllegiantApplication) providesApplicationProvider.get());
      return instance;
    }

    /**
     * Data sources need only the application object.
     */
    private FlightDataSource injectFlightDataSource(FlightDataSource instance) {
      FlightDataSource_MembersInjector.injectApplication(instance, (AllegiantApplication) providesApplicationProvider.get());
      return instance;
    }

    /**
     * Like the flight data source, this gets only the memoized application.
     */
    private JourneyDataSource injectJourneyDataSource(JourneyDataSource instance) {
      JourneyDataSource_MembersInjector.injectApplication(instance, (AllegiantApplication) providesApplicationProvider.get());
      return instance;
    }

    /**
     * Sets only the application; no repository or URL is injected.
     */
    private PriorityAccessDialogViewModel injectPriorityAccessDialogViewModel(PriorityAccessDialogViewModel instance) {
      PriorityAccessDialogViewModel_MembersInjector.injectApplication(instance, (AllegiantApplication) providesApplicationProvider.get());
      return instance;
    }

    /**
     * Matches the BaseActivity method apart from the parameter type. It adds no members and builds
     * three Retrofit instances per call, like every other BaseActivity path.
     */
    private AncillaryFlowActivity injectAncillaryFlowActivity(AncillaryFlowActivity instance) {
      BaseActivity_MembersInjector.injectRetrofit(instance, retrofit());
      BaseActivity_MembersInjector.injectRetrofitForTokenization(instance, namedRetrofit());
      BaseActivity_MembersInjector.injectProvideRetrofitForFlightStatus(instance, namedRetrofit2());
      BaseActivity_MembersInjector.injectDatabaseHelper(instance, (DatabaseHelper) providesDatabaseHelperProvider.get());
      BaseActivity_MembersInjector.injectOrmLiteUtil(instance, (OrmLiteUtil) providesOrmLiteUtilProvider.get());
      BaseActivity_MembersInjector.injectApplication(instance, (AllegiantApplication) providesApplicationProvider.get());
      BaseActivity_MembersInjector.injectMdotFaqsUrl(instance, DynamicPropertiesModule_MakeFaqsUrlFactory.makeFaqsUrl(dynamicPropertiesModule));
      BaseActivity_MembersInjector.injectTsaGovUrl(instance, DynamicPropertiesModule_MakeTsaGovUrlFactory.makeTsaGovUrl(dynamicPropertiesModule));
      BaseActivity_MembersInjector.injectPrivacyPolicyUrl(instance, DynamicPropertiesModule_MakePrivacyPolicyUrlFactory.makePrivacyPolicyUrl(dynamicPropertiesModule));
      BaseActivity_MembersInjector.injectContactUsUrl(instance, DynamicPropertiesModule_MakeContactUsUrlFactory.makeContactUsUrl(dynamicPropertiesModule));
      BaseActivity_MembersInjector.injectFirebaseHelper(instance, (FirebaseHelper) providesFirebaseHelperProvider.get());
      return instance;
    }

    /**
     * Another copy of the 11 base steps with no members of its own. A change to the base member
     * set has to be reflected here too.
     */
    private OptionsMenuActivity injectOptionsMenuActivity(OptionsMenuActivity instance) {
      BaseActivity_MembersInjector.injectRetrofit(instance, retrofit());
      BaseActivity_MembersInjector.injectRetrofitForTokenization(instance, namedRetrofit());
      BaseActivity_MembersInjector.injectProvideRetrofitForFlightStatus(instance, namedRetrofit2());
      BaseActivity_MembersInjector.injectDatabaseHelper(instance, (DatabaseHelper) providesDatabaseHelperProvider.get());
      BaseActivity_MembersInjector.injectOrmLiteUtil(instance, (OrmLiteUtil) providesOrmLiteUtilProvider.get());
      BaseActivity_MembersInjector.injectApplication(instance, (AllegiantApplication) providesApplicationProvider.get());
      BaseActivity_MembersInjector.injectMdotFaqsUrl(instance, DynamicPropertiesModule_MakeFaqsUrlFactory.makeFaqsUrl(dynamicPropertiesModule));
      BaseActivity_MembersInjector.injectTsaGovUrl(instance, DynamicPropertiesModule_MakeTsaGovUrlFactory.makeTsaGovUrl(dynamicPropertiesModule));
      BaseActivity_MembersInjector.injectPrivacyPolicyUrl(instance, DynamicPropertiesModule_MakePrivacyPolicyUrlFactory.makePrivacyPolicyUrl(dynamicPropertiesModule));
      BaseActivity_MembersInjector.injectContactUsUrl(instance, DynamicPropertiesModule_MakeContactUsUrlFactory.makeContactUsUrl(dynamicPropertiesModule));
      BaseActivity_MembersInjector.injectFirebaseHelper(instance, (FirebaseHelper) providesFirebaseHelperProvider.get());
      return instance;
    }

    /**
     * Gets its client through its own apolloClient() call, which asks the network module with the
     * GraphQL URL, the shared interceptor and a new trust manager.
     */
    private OldHotelsRepository injectOldHotelsRepository(OldHotelsRepository instance) {
      OldHotelsRepository_MembersInjector.injectApolloClient(instance, apolloClient());
      return instance;
    }

    /**
     * Takes the repository from the memoized hotel repository provider, so every such view model
     * shares one repository.
     */
    private HotelRepositoryViewModel injectHotelRepositoryViewModel(HotelRepositoryViewModel instance) {
      HotelRepositoryViewModel_MembersInjector.injectOldHotelsRepository(instance, (OldHotelsRepository) provideHotelRepoProvider.get());
      return instance;
    }

    /**
     * Gets an Apollo client from its own apolloClient() call, plus the memoized application and
     * FirebaseHelper.
     */
    private FlightBookingRepoImpl injectFlightBookingRepoImpl(FlightBookingRepoImpl instance) {
      FlightBookingRepoImpl_MembersInjector.injectApolloClient(instance, apolloClient());
      FlightBookingRepoImpl_MembersInjector.injectApplication(instance, (AllegiantApplication) providesApplicationProvider.get());
      FlightBookingRepoImpl_MembersInjector.injectFirebaseHelper(instance, (FirebaseHelper) providesFirebaseHelperProvider.get());
      return instance;
    }

    /**
     * Needs one member: the memoized repository, shared with the other view models in the booking
     * flow.
     */
    private FlightSearchViewModel injectFlightSearchViewModel(FlightSearchViewModel instance) {
      FlightSearchViewModel_MembersInjector.injectFlightBookingRepo(instance, (FlightBookingRepo) provideFlightBookingRepoProvider.get());
      return instance;
    }

    /**
     * Takes the country repository from the memoized provider. Whichever injection first needs it,
     * this one or another, builds it at that moment and pulls an Apollo client from the unscoped
     * provider.
     */
    private FlightBookingViewModel injectFlightBookingViewModel(FlightBookingViewModel instance) {
      FlightBookingViewModel_MembersInjector.injectFlightBookingRepo(instance, (FlightBookingRepo) provideFlightBookingRepoProvider.get());
      FlightBookingViewModel_MembersInjector.injectAssetsBaseUrl(instance, DynamicPropertiesModule_MakeAssetsBaseUrlFactory.makeAssetsBaseUrl(dynamicPropertiesModule));
      FlightBookingViewModel_MembersInjector.injectCountryRepository(instance, (CountryRepository) countryRepositoryImplProvider.get());
      return instance;
    }

    /**
     * Needs only the shared repository.
     */
    private AirportListViewModel injectAirportListViewModel(AirportListViewModel instance) {
      AirportListViewModel_MembersInjector.injectFlightBookingRepo(instance, (FlightBookingRepo) provideFlightBookingRepoProvider.get());
      return instance;
    }

    /**
     * Same single member as the airport list view model.
     */
    private CalendarViewModel injectCalendarViewModel(CalendarViewModel instance) {
      CalendarViewModel_MembersInjector.injectFlightBookingRepo(instance, (FlightBookingRepo) provideFlightBookingRepoProvider.get());
      return instance;
    }

    /**
     * Sets six members. The two fee URLs and the assets URL come from separate static factory
     * calls on each injection, and the repository, application and FirebaseHelper from memoized
     * providers.
     */
    private DepartingFlightViewModel injectDepartingFlightViewModel(DepartingFlightViewModel instance) {
      DepartingFlightViewModel_MembersInjector.injectAllegiantApplication(instance, (AllegiantApplication) providesApplicationProvider.get());
      DepartingFlightViewModel_MembersInjector.injectAssetsBaseUrl(instance, DynamicPropertiesModule_MakeAssetsBaseUrlFactory.makeAssetsBaseUrl(dynamicPropertiesModule));
      DepartingFlightViewModel_MembersInjector.injectFlightBookingRepo(instance, (FlightBookingRepo) provideFlightBookingRepoProvider.get());
      DepartingFlightViewModel_MembersInjector.injectTaxesAndFeesUrl(instance, DynamicPropertiesModule_MakeTaxesAndFeesUrlFactory.makeTaxesAndFeesUrl(dynamicPropertiesModule));
      DepartingFlightViewModel_MembersInjector.injectBaggageFeesUrl(instance, DynamicPropertiesModule_MakeBaggageFeesUrlFactory.makeBaggageFeesUrl(dynamicPropertiesModule));
      DepartingFlightViewModel_MembersInjector.injectFirebaseHelper(instance, (FirebaseHelper) providesFirebaseHelperProvider.get());
      return instance;
    }

    /**
     * Sets five members: the application, the assets URL, the repository and the two fee URLs, all
     * from the same sources as the departing view model.
     */
    private ReturningFlightViewModel injectReturningFlightViewModel(ReturningFlightViewModel instance) {
      ReturningFlightViewModel_MembersInjector.injectAllegiantApplication(instance, (AllegiantApplication) providesApplicationProvider.get());
      ReturningFlightViewModel_MembersInjector.injectAssetsBaseUrl(instance, DynamicPropertiesModule_MakeAssetsBaseUrlFactory.makeAssetsBaseUrl(dynamicPropertiesModule));
      ReturningFlightViewModel_MembersInjector.injectFlightBookingRepo(instance, (FlightBookingRepo) provideFlightBookingRepoProvider.get());
      ReturningFlightViewModel_MembersInjector.injectTaxesAndFeesUrl(instance, DynamicPropertiesModule_MakeTaxesAndFeesUrlFactory.makeTaxesAndFeesUrl(dynamicPropertiesModule));
      ReturningFlightViewModel_MembersInjector.injectBaggageFeesUrl(instance, DynamicPropertiesModule_MakeBaggageFeesUrlFactory.makeBaggageFeesUrl(dynamicPropertiesModule));
      return instance;
    }

    /**
     * Needs only the shared repository.
     */
    private BoardingPassViewModel injectBoardingPassViewModel(BoardingPassViewModel instance) {
      BoardingPassViewModel_MembersInjector.injectFlightBookingRepo(instance, (FlightBookingRepo) provideFlightBookingRepoProvider.get());
      return instance;
    }

    /**
     * Same single member as the boarding pass view model.
     */
    private CompleteCheckInLiteSuccessViewModel injectCompleteCheckInLiteSuccessViewModel(CompleteCheckInLiteSuccessViewModel instance) {
      CompleteCheckInLiteSuccessViewModel_MembersInjector.injectFlightBookingRepo(instance, (FlightBookingRepo) provideFlightBookingRepoProvider.get());
      return instance;
    }

    /**
     * Sets the BaseFragment app member first, then FirebaseHelper.
     */
    private DepartingFlightFragment injectDepartingFlightFragment(DepartingFlightFragment instance) {
      BaseFragment_MembersInjector.injectApp(instance, (AllegiantApplication) providesApplicationProvider.get());
      DepartingFlightFragment_MembersInjector.injectFirebaseHelper(instance, (FirebaseHelper) providesFirebaseHelperProvider.get());
      return instance;
    }

    /**
     * Gets the application, the repository and FirebaseHelper, all memoized.
     */
    private ViewMonthViewModel injectViewMonthViewModel(ViewMonthViewModel instance) {
      ViewMonthViewModel_MembersInjector.injectAllegiantApplication(instance, (AllegiantApplication) providesApplicationProvider.get());
      ViewMonthViewModel_MembersInjector.injectFlightBookingRepo(instance, (FlightBookingRepo) provideFlightBookingRepoProvider.get());
      ViewMonthViewModel_MembersInjector.injectFirebaseHelper(instance, (FirebaseHelper) providesFirebaseHelperProvider.get());
      return instance;
    }

    /**
     * Same two steps as the departing flight fragment.
     */
    private ReturningFlightFragment injectReturningFlightFragment(ReturningFlightFragment instance) {
      BaseFragment_MembersInjector.injectApp(instance, (AllegiantApplication) providesApplicationProvider.get());
      ReturningFlightFragment_MembersInjector.injectFirebaseHelper(instance, (FirebaseHelper) providesFirebaseHelperProvider.get());
      return instance;
    }

    /**
     * Sets the application twice, once for BaseFragment and once for the fragment's own member;
     * both receive the memoized object. The changed-bag URL is read from the dynamic module on
     * each injection.
     */
    private BagsAndExtrasFragment injectBagsAndExtrasFragment(BagsAndExtrasFragment instance) {
      BaseFragment_MembersInjector.injectApp(instance, (AllegiantApplication) providesApplicationProvider.get());
      BagsAndExtrasFragment_MembersInjector.injectAllegiantApplication(instance, (AllegiantApplication) providesApplicationProvider.get());
      BagsAndExtrasFragment_MembersInjector.injectFirebaseHelper(instance, (FirebaseHelper) providesFirebaseHelperProvider.get());
      BagsAndExtrasFragment_MembersInjector.injectChangedBagAjax(instance, DynamicPropertiesModule_MakeChangedBagAjaxUrlFactory.makeChangedBagAjaxUrl(dynamicPropertiesModule));
      return instance;
    }

    /**
     * Reads the charter and assets URLs on each injection, after the base app member.
     */
    private FlightSearchFragment injectFlightSearchFragment(FlightSearchFragment instance) {
      BaseFragment_MembersInjector.injectApp(instance, (AllegiantApplication) providesApplicationProvider.get());
      FlightSearchFragment_MembersInjector.injectCharterUrl(instance, DynamicPropertiesModule_MakeCharterUrlFactory.makeCharterUrl(dynamicPropertiesModule));
      FlightSearchFragment_MembersInjector.injectAssetsBaseUrl(instance, DynamicPropertiesModule_MakeAssetsBaseUrlFactory.makeAssetsBaseUrl(dynamicPropertiesModule));
      return instance;
    }

    /**
     * Gets the Viva URL, computed by the same factory used for the timeline and flight booking
     * activities.
     */
    private BookingConfirmationFragment injectBookingConfirmationFragment(BookingConfirmationFragment instance) {
      BaseFragment_MembersInjector.injectApp(instance, (AllegiantApplication) providesApplicationProvider.get());
      BookingConfirmationFragment_MembersInjector.injectVivaURL(instance, DynamicPropertiesModule_MakeVivaUrlFactory.makeVivaUrl(dynamicPropertiesModule));
      return instance;
    }

    /**
     * Takes the repository eagerly, so injecting this fragment can be what first builds it.
     */
    private TravelerInformationFragment injectTravelerInformationFragment(TravelerInformationFragment instance) {
      BaseFragment_MembersInjector.injectApp(instance, (AllegiantApplication) providesApplicationProvider.get());
      TravelerInformationFragment_MembersInjector.injectFlightBookingRepo(instance, (FlightBookingRepo) provideFlightBookingRepoProvider.get());
      return instance;
    }

    /**
     * Sets only the BaseFragment app member.
     */
    private TravelerInformationEditFragment injectTravelerInformationEditFragment(TravelerInformationEditFragment instance) {
      BaseFragment_MembersInjector.injectApp(instance, (AllegiantApplication) providesApplicationProvider.get());
      return instance;
    }

    /**
     * Sets only the BaseFragment app member.
     */
    private ReviewFlightsFragment injectReviewFlightsFragment(ReviewFlightsFragment instance) {
      BaseFragment_MembersInjector.injectApp(instance, (AllegiantApplication) providesApplicationProvider.get());
      return instance;
    }

    /**
     * Sets the app member, then FirebaseHelper and the repository, both memoized.
     */
    private SeatSelectionReviewFragment injectSeatSelectionReviewFragment(SeatSelectionReviewFragment instance) {
      BaseFragment_MembersInjector.injectApp(instance, (AllegiantApplication) providesApplicationProvider.get());
      SeatSelectionReviewFragment_MembersInjector.injectFirebaseHelper(instance, (FirebaseHelper) providesFirebaseHelperProvider.get());
      SeatSelectionReviewFragment_MembersInjector.injectFlightBookingRepo(instance, (FlightBookingRepo) provideFlightBookingRepoProvider.get());
      return instance;
    }

    /**
     * Sets the app member, then FirebaseHelper.
     */
    private BundlesFragment injectBundlesFragment(BundlesFragment instance) {
      BaseFragment_MembersInjector.injectApp(instance, (AllegiantApplication) providesApplicationProvider.get());
      BundlesFragment_MembersInjector.injectFirebaseHelper(instance, (FirebaseHelper) providesFirebaseHelperProvider.get());
      return instance;
    }

    /**
     * Sets the application twice under two member names; both get the same memoized object.
     */
    private ReviewAndPaymentFragment injectReviewAndPaymentFragment(ReviewAndPaymentFragment instance) {
      BaseFragment_MembersInjector.injectApp(instance, (AllegiantApplication) providesApplicationProvider.get());
      ReviewAndPaymentFragment_MembersInjector.injectAllegiantApplication(instance, (AllegiantApplication) providesApplicationProvider.get());
      return instance;
    }

    /**
     * Sets only the base app member.
     */
    private VoucherOrPromoCodeFragment injectVoucherOrPromoCodeFragment(VoucherOrPromoCodeFragment instance) {
      BaseFragment_MembersInjector.injectApp(instance, (AllegiantApplication) providesApplicationProvider.get());
      return instance;
    }

    /**
     * Sets only the base app member.
     */
    private LoyaltyPointsFragment injectLoyaltyPointsFragment(LoyaltyPointsFragment instance) {
      BaseFragment_MembersInjector.injectApp(instance, (AllegiantApplication) providesApplicationProvider.get());
      return instance;
    }

    /**
     * Sets only the base app member.
     */
    private PaymentMethodFragment injectPaymentMethodFragment(PaymentMethodFragment instance) {
      BaseFragment_MembersInjector.injectApp(instance, (AllegiantApplication) providesApplicationProvider.get());
      return instance;
    }

    /**
     * Sets only the base app member.
     */
    private AddBillingAddressFragment injectAddBillingAddressFragment(AddBillingAddressFragment instance) {
      BaseFragment_MembersInjector.injectApp(instance, (AllegiantApplication) providesApplicationProvider.get());
      return instance;
    }

    /**
     * Needs only the memoized country repository; this view model receives no flight booking
     * repository.
     */
    private AddBillingAddressViewModel injectAddBillingAddressViewModel(AddBillingAddressViewModel instance) {
      AddBillingAddressViewModel_MembersInjector.injectCountryRepository(instance, (CountryRepository) countryRepositoryImplProvider.get());
      return instance;
    }

    /**
     * Sets the app member, then FirebaseHelper.
     */
    private CarsListFragment injectCarsListFragment(CarsListFragment instance) {
      BaseFragment_MembersInjector.injectApp(instance, (AllegiantApplication) providesApplicationProvider.get());
      CarsListFragment_MembersInjector.injectFirebaseHelper(instance, (FirebaseHelper) providesFirebaseHelperProvider.get());
      return instance;
    }

    /**
     * Needs only the assets base URL, read on each injection.
     */
    private TravelersViewModel injectTravelersViewModel(TravelersViewModel instance) {
      TravelersViewModel_MembersInjector.injectAssetsBaseUrl(instance, DynamicPropertiesModule_MakeAssetsBaseUrlFactory.makeAssetsBaseUrl(dynamicPropertiesModule));
      return instance;
    }

    /**
     * Sets only the base app member.
     */
    private CarsFilterFragment injectCarsFilterFragment(CarsFilterFragment instance) {
      BaseFragment_MembersInjector.injectApp(instance, (AllegiantApplication) providesApplicationProvider.get());
      return instance;
    }

    /**
     * Sets only the base app member.
     */
    private CartFragment injectCartFragment(CartFragment instance) {
      BaseFragment_MembersInjector.injectApp(instance, (AllegiantApplication) providesApplicationProvider.get());
      return instance;
    }

    /**
     * List controllers get the two fee URLs. The departing and returning controllers also get the
     * application, while the review controller gets only the URLs.
     */
    private DepartingFlightsEpoxyController injectDepartingFlightsEpoxyController(DepartingFlightsEpoxyController instance) {
      DepartingFlightsEpoxyController_MembersInjector.injectTaxesAndFeesUrl(instance, DynamicPropertiesModule_MakeTaxesAndFeesUrlFactory.makeTaxesAndFeesUrl(dynamicPropertiesModule));
      DepartingFlightsEpoxyController_MembersInjector.injectBaggageFeesUrl(instance, DynamicPropertiesModule_MakeBaggageFeesUrlFactory.makeBaggageFeesUrl(dynamicPropertiesModule));
      DepartingFlightsEpoxyController_MembersInjector.injectAllegiantApplication(instance, (AllegiantApplication) providesApplicationProvider.get());
      return instance;
    }

    /**
     * Sets the same three members as the departing controller, from the same sources.
     */
    private ReturningFlightsEpoxyController injectReturningFlightsEpoxyController(ReturningFlightsEpoxyController instance) {
      ReturningFlightsEpoxyController_MembersInjector.injectTaxesAndFeesUrl(instance, DynamicPropertiesModule_MakeTaxesAndFeesUrlFactory.makeTaxesAndFeesUrl(dynamicPropertiesModule));
      ReturningFlightsEpoxyController_MembersInjector.injectBaggageFeesUrl(instance, DynamicPropertiesModule_MakeBaggageFeesUrlFactory.makeBaggageFeesUrl(dynamicPropertiesModule));
      ReturningFlightsEpoxyController_MembersInjector.injectAllegiantApplication(instance, (AllegiantApplication) providesApplicationProvider.get());
      return instance;
    }

    /**
     * Sets only the two fee URLs; no application object is injected here.
     */
    private ReviewFlightsEpoxyController injectReviewFlightsEpoxyController(ReviewFlightsEpoxyController instance) {
      ReviewFlightsEpoxyController_MembersInjector.injectTaxesAndFeesUrl(instance, DynamicPropertiesModule_MakeTaxesAndFeesUrlFactory.makeTaxesAndFeesUrl(dynamicPropertiesModule));
      ReviewFlightsEpoxyController_MembersInjector.injectBaggageFeesUrl(instance, DynamicPropertiesModule_MakeBaggageFeesUrlFactory.makeBaggageFeesUrl(dynamicPropertiesModule));
      return instance;
    }

    /**
     * Gets a base-URL Retrofit from retrofit(), plus the memoized repository and FirebaseHelper.
     */
    private ShareItineraryViewModel injectShareItineraryViewModel(ShareItineraryViewModel instance) {
      ShareItineraryViewModel_MembersInjector.injectRetrofit(instance, retrofit());
      ShareItineraryViewModel_MembersInjector.injectFlightBookingRepo(instance, (FlightBookingRepo) provideFlightBookingRepoProvider.get());
      ShareItineraryViewModel_MembersInjector.injectFirebaseHelper(instance, (FirebaseHelper) providesFirebaseHelperProvider.get());
      return instance;
    }

    /**
     * Sets six members: the repository, two fee URLs, the country repository, FirebaseHelper and
     * the application. Pulling the country repository here can be what first builds it.
     */
    private ReviewFlightsViewModel injectReviewFlightsViewModel(ReviewFlightsViewModel instance) {
      ReviewFlightsViewModel_MembersInjector.injectFlightBookingRepo(instance, (FlightBookingRepo) provideFlightBookingRepoProvider.get());
      ReviewFlightsViewModel_MembersInjector.injectTaxesAndFeesUrl(instance, DynamicPropertiesModule_MakeTaxesAndFeesUrlFactory.makeTaxesAndFeesUrl(dynamicPropertiesModule));
      ReviewFlightsViewModel_MembersInjector.injectBaggageFeesUrl(instance, DynamicPropertiesModule_MakeBaggageFeesUrlFactory.makeBaggageFeesUrl(dynamicPropertiesModule));
      ReviewFlightsViewModel_MembersInjector.injectCountryRepository(instance, (CountryRepository) countryRepositoryImplProvider.get());
      ReviewFlightsViewModel_MembersInjector.injectFirebaseHelper(instance, (FirebaseHelper) providesFirebaseHelperProvider.get());
      ReviewFlightsViewModel_MembersInjector.injectAllegiantApplication(instance, (AllegiantApplication) providesApplicationProvider.get());
      return instance;
    }

    /**
     * Gets the repository and application from memoized providers, plus a terms-and-conditions URL
     * read on each injection.
     */
    private BundlesViewModel injectBundlesViewModel(BundlesViewModel instance) {
      BundlesViewModel_MembersInjector.injectFlightBookingRepo(instance, (FlightBookingRepo) provideFlightBookingRepoProvider.get());
      BundlesViewModel_MembersInjector.injectAllegiantApplication(instance, (AllegiantApplication) providesApplicationProvider.get());
      BundlesViewModel_MembersInjector.injectTermsAndConditionsUrl(instance, DynamicPropertiesModule_MakeTermsAndConditionsAjaxUrlFactory.makeTermsAndConditionsAjaxUrl(dynamicPropertiesModule));
      return instance;
    }

    /**
     * Sets FirebaseHelper and the repository, both memoized.
     */
    private TravelerInformationViewModel injectTravelerInformationViewModel(TravelerInformationViewModel instance) {
      TravelerInformationViewModel_MembersInjector.injectFirebaseHelper(instance, (FirebaseHelper) providesFirebaseHelperProvider.get());
      TravelerInformationViewModel_MembersInjector.injectFlightBookingRepo(instance, (FlightBookingRepo) provideFlightBookingRepoProvider.get());
      return instance;
    }

    /**
     * Sets the same two members as the traveler information view model, from the same providers.
     */
    private TravelerInformationEditViewModel injectTravelerInformationEditViewModel(TravelerInformationEditViewModel instance) {
      TravelerInformationEditViewModel_MembersInjector.injectFirebaseHelper(instance, (FirebaseHelper) providesFirebaseHelperProvider.get());
      TravelerInformationEditViewModel_MembersInjector.injectFlightBookingRepo(instance, (FlightBookingRepo) provideFlightBookingRepoProvider.get());
      return instance;
    }

    /**
     * Gets the application, the repository, the assets URL and FirebaseHelper.
     */
    private SeatSelectionViewModel injectSeatSelectionViewModel(SeatSelectionViewModel instance) {
      SeatSelectionViewModel_MembersInjector.injectApplication(instance, (AllegiantApplication) providesApplicationProvider.get());
      SeatSelectionViewModel_MembersInjector.injectFlightBookingRepo(instance, (FlightBookingRepo) provideFlightBookingRepoProvider.get());
      SeatSelectionViewModel_MembersInjector.injectAssetsBaseUrl(instance, DynamicPropertiesModule_MakeAssetsBaseUrlFactory.makeAssetsBaseUrl(dynamicPropertiesModule));
      SeatSelectionViewModel_MembersInjector.injectFirebaseHelper(instance, (FirebaseHelper) providesFirebaseHelperProvider.get());
      return instance;
    }

    /**
     * Sets the repository and FirebaseHelper.
     */
    private SeatMapViewModel injectSeatMapViewModel(SeatMapViewModel instance) {
      SeatMapViewModel_MembersInjector.injectFlightBookingRepo(instance, (FlightBookingRepo) provideFlightBookingRepoProvider.get());
      SeatMapViewModel_MembersInjector.injectFirebaseHelper(instance, (FirebaseHelper) providesFirebaseHelperProvider.get());
      return instance;
    }

    /**
     * Needs only the shared repository.
     */
    private TravelerSsrViewModel injectTravelerSsrViewModel(TravelerSsrViewModel instance) {
      TravelerSsrViewModel_MembersInjector.injectFlightBookingRepo(instance, (FlightBookingRepo) provideFlightBookingRepoProvider.get());
      return instance;
    }

    /**
     * Gets the application, FirebaseHelper, the repository and the show-details URL.
     */
    private BagsAndExtrasViewModel injectBagsAndExtrasViewModel(BagsAndExtrasViewModel instance) {
      BagsAndExtrasViewModel_MembersInjector.injectApplication(instance, (AllegiantApplication) providesApplicationProvider.get());
      BagsAndExtrasViewModel_MembersInjector.injectFirebaseHelper(instance, (FirebaseHelper) providesFirebaseHelperProvider.get());
      BagsAndExtrasViewModel_MembersInjector.injectFlightBookingRepo(instance, (FlightBookingRepo) provideFlightBookingRepoProvider.get());
      BagsAndExtrasViewModel_MembersInjector.injectShowDetailsUrl(instance, DynamicPropertiesModule_MakeShowDetailsUrlFactory.makeShowDetailsUrl(dynamicPropertiesModule));
      return instance;
    }

    /**
     * Needs only the application.
     */
    private PetInCabinDialogViewModel injectPetInCabinDialogViewModel(PetInCabinDialogViewModel instance) {
      PetInCabinDialogViewModel_MembersInjector.injectApplication(instance, (AllegiantApplication) providesApplicationProvider.get());
      return instance;
    }

    /**
     * Sets the OrderViewModel members (repository and FirebaseHelper) first, then the view model's
     * own. paymentProtectionRepository() makes a new repository on each call, so every view model
     * injected here gets its own repository, whose Apollo client comes from its own apolloClient()
     * call. The application is set twice under two member names, and both get the same memoized
     * object.
     */
    private ReviewAndPaymentViewModel injectReviewAndPaymentViewModel(ReviewAndPaymentViewModel instance) {
      OrderViewModel_MembersInjector.injectFlightBookingRepo(instance, (FlightBookingRepo) provideFlightBookingRepoProvider.get());
      OrderViewModel_MembersInjector.injectFirebsHelper(instance, (FirebaseHelper) providesFirebaseHelperProvider.get());
      ReviewAndPaymentViewModel_MembersInjector.injectAllegiantApplication(instance, (AllegiantApplication) providesApplicationProvider.get());
      ReviewAndPaymentViewModel_MembersInjector.injectAssetsBaseUrl(instance, DynamicPropertiesModule_MakeAssetsBaseUrlFactory.makeAssetsBaseUrl(dynamicPropertiesModule));
      ReviewAndPaymentViewModel_MembersInjector.injectPaymentProtectionRepository(instance, paymentProtectionRepository());
      ReviewAndPaymentViewModel_MembersInjector.injectApplication(instance, (AllegiantApplication) providesApplicationProvider.get());
      return instance;
    }

    /**
     * Gets FirebaseHelper, the assets URL and the repository.
     */
    private CarsViewModel injectCarsViewModel(CarsViewModel instance) {
      CarsViewModel_MembersInjector.injectFirebaseHelper(instance, (FirebaseHelper) providesFirebaseHelperProvider.get());
      CarsViewModel_MembersInjector.injectAssetsBaseUrl(instance, DynamicPropertiesModule_MakeAssetsBaseUrlFactory.makeAssetsBaseUrl(dynamicPropertiesModule));
      CarsViewModel_MembersInjector.injectFlightBookingRepo(instance, (FlightBookingRepo) provideFlightBookingRepoProvider.get());
      return instance;
    }

    /**
     * Sets only the base app member.
     */
    private CarDetailsFragment injectCarDetailsFragment(CarDetailsFragment instance) {
      BaseFragment_MembersInjector.injectApp(instance, (AllegiantApplication) providesApplicationProvider.get());
      return instance;
    }

    /**
     * Gets the assets URL and the repository.
     */
    private CarDetailsViewModel injectCarDetailsViewModel(CarDetailsViewModel instance) {
      CarDetailsViewModel_MembersInjector.injectAssetsBaseUrl(instance, DynamicPropertiesModule_MakeAssetsBaseUrlFactory.makeAssetsBaseUrl(dynamicPropertiesModule));
      CarDetailsViewModel_MembersInjector.injectFlightBookingRepo(instance, (FlightBookingRepo) provideFlightBookingRepoProvider.get());
      return instance;
    }

    /**
     * Sets the app member, then FirebaseHelper.
     */
    private CarEditDropOffFragment injectCarEditDropOffFragment(CarEditDropOffFragment instance) {
      BaseFragment_MembersInjector.injectApp(instance, (AllegiantApplication) providesApplicationProvider.get());
      CarEditDropOffFragment_MembersInjector.injectFirebaseHelper(instance, (FirebaseHelper) providesFirebaseHelperProvider.get());
      return instance;
    }

    /**
     * Gets FirebaseHelper, the assets URL and the repository.
     */
    private CarEditDropOffViewModel injectCarEditDropOffViewModel(CarEditDropOffViewModel instance) {
      CarEditDropOffViewModel_MembersInjector.injectFirebaseHelper(instance, (FirebaseHelper) providesFirebaseHelperProvider.get());
      CarEditDropOffViewModel_MembersInjector.injectAssetsBaseUrl(instance, DynamicPropertiesModule_MakeAssetsBaseUrlFactory.makeAssetsBaseUrl(dynamicPropertiesModule));
      CarEditDropOffViewModel_MembersInjector.injectFlightBookingRepo(instance, (FlightBookingRepo) provideFlightBookingRepoProvider.get());
      return instance;
    }

    /**
     * Gets the assets URL and the repository, like the car details view model.
     */
    private CarFiltersViewModel injectCarFiltersViewModel(CarFiltersViewModel instance) {
      CarFiltersViewModel_MembersInjector.injectAssetsBaseUrl(instance, DynamicPropertiesModule_MakeAssetsBaseUrlFactory.makeAssetsBaseUrl(dynamicPropertiesModule));
      CarFiltersViewModel_MembersInjector.injectFlightBookingRepo(instance, (FlightBookingRepo) provideFlightBookingRepoProvider.get());
      return instance;
    }

    /**
     * FirebaseHelper is pulled for both the OrderViewModel member and the view model's own member,
     * and memoization makes the two the same object. The assets URL is read last.
     */
    private BookingConfirmationViewModel injectBookingConfirmationViewModel(BookingConfirmationViewModel instance) {
      OrderViewModel_MembersInjector.injectFlightBookingRepo(instance, (FlightBookingRepo) provideFlightBookingRepoProvider.get());
      OrderViewModel_MembersInjector.injectFirebsHelper(instance, (FirebaseHelper) providesFirebaseHelperProvider.get());
      BookingConfirmationViewModel_MembersInjector.injectFirebaseHelper(instance, (FirebaseHelper) providesFirebaseHelperProvider.get());
      BookingConfirmationViewModel_MembersInjector.injectAssetsBaseUrl(instance, DynamicPropertiesModule_MakeAssetsBaseUrlFactory.makeAssetsBaseUrl(dynamicPropertiesModule));
      return instance;
    }

    /**
     * Sets only the two OrderViewModel members, repository and FirebaseHelper.
     */
    private CartViewModel injectCartViewModel(CartViewModel instance) {
      OrderViewModel_MembersInjector.injectFlightBookingRepo(instance, (FlightBookingRepo) provideFlightBookingRepoProvider.get());
      OrderViewModel_MembersInjector.injectFirebsHelper(instance, (FirebaseHelper) providesFirebaseHelperProvider.get());
      return instance;
    }

    /**
     * Sets the same two OrderViewModel members as the cart view model.
     */
    private ReceiptPaymentViewModel injectReceiptPaymentViewModel(ReceiptPaymentViewModel instance) {
      OrderViewModel_MembersInjector.injectFlightBookingRepo(instance, (FlightBookingRepo) provideFlightBookingRepoProvider.get());
      OrderViewModel_MembersInjector.injectFirebsHelper(instance, (FirebaseHelper) providesFirebaseHelperProvider.get());
      return instance;
    }

    /**
     * Sets the app member, then FirebaseHelper.
     */
    private ReceiptPaymentFragment injectReceiptPaymentFragment(ReceiptPaymentFragment instance) {
      BaseFragment_MembersInjector.injectApp(instance, (AllegiantApplication) providesApplicationProvider.get());
      ReceiptPaymentFragment_MembersInjector.injectFirebaseHelper(instance, (FirebaseHelper) providesFirebaseHelperProvider.get());
      return instance;
    }

    /**
     * Needs only the shared repository.
     */
    private VoucherOrPromoCodeViewModel injectVoucherOrPromoCodeViewModel(VoucherOrPromoCodeViewModel instance) {
      VoucherOrPromoCodeViewModel_MembersInjector.injectFlightBookingRepo(instance, (FlightBookingRepo) provideFlightBookingRepoProvider.get());
      return instance;
    }

    /**
     * Needs only the shared repository.
     */
    private LoyaltyPointsViewModel injectLoyaltyPointsViewModel(LoyaltyPointsViewModel instance) {
      LoyaltyPointsViewModel_MembersInjector.injectFlightBookingRepo(instance, (FlightBookingRepo) provideFlightBookingRepoProvider.get());
      return instance;
    }

    /**
     * Needs only the shared repository.
     */
    private TimelineViewModel injectTimelineViewModel(TimelineViewModel instance) {
      TimelineViewModel_MembersInjector.injectFlightBookingRepo(instance, (FlightBookingRepo) provideFlightBookingRepoProvider.get());
      return instance;
    }

    /**
     * Gets a base-URL Retrofit and the shared repository.
     */
    private LogInViewModel injectLogInViewModel(LogInViewModel instance) {
      LogInViewModel_MembersInjector.injectRetrofit(instance, retrofit());
      LogInViewModel_MembersInjector.injectFlightBookingRepo(instance, (FlightBookingRepo) provideFlightBookingRepoProvider.get());
      return instance;
    }

    /**
     * Gets the repository and the assets URL.
     */
    private PaymentMethodViewModel injectPaymentMethodViewModel(PaymentMethodViewModel instance) {
      PaymentMethodViewModel_MembersInjector.injectFlightBookingRepo(instance, (FlightBookingRepo) provideFlightBookingRepoProvider.get());
      PaymentMethodViewModel_MembersInjector.injectAssetsBaseUrl(instance, DynamicPropertiesModule_MakeAssetsBaseUrlFactory.makeAssetsBaseUrl(dynamicPropertiesModule));
      return instance;
    }

    /**
     * Needs only the shared repository.
     */
    private ApiNotificationViewModel injectApiNotificationViewModel(ApiNotificationViewModel instance) {
      ApiNotificationViewModel_MembersInjector.injectFlightBookingRepo(instance, (FlightBookingRepo) provideFlightBookingRepoProvider.get());
      return instance;
    }

    /**
     * Sets the application twice, for the base member and the own member, plus the assets URL.
     */
    private LoadingFragment injectLoadingFragment(LoadingFragment instance) {
      BaseFragment_MembersInjector.injectApp(instance, (AllegiantApplication) providesApplicationProvider.get());
      LoadingFragment_MembersInjector.injectAllegiantApplication(instance, (AllegiantApplication) providesApplicationProvider.get());
      LoadingFragment_MembersInjector.injectAssetsBaseUrl(instance, DynamicPropertiesModule_MakeAssetsBaseUrlFactory.makeAssetsBaseUrl(dynamicPropertiesModule));
      return instance;
    }

    /**
     * Needs only the shared repository.
     */
    private LoadingViewModel injectLoadingViewModel(LoadingViewModel instance) {
      LoadingViewModel_MembersInjector.injectFlightBookingRepo(instance, (FlightBookingRepo) provideFlightBookingRepoProvider.get());
      return instance;
    }

    /**
     * Has no BaseFragment step; it gets only the application and the repository.
     */
    private MoreFragment injectMoreFragment(MoreFragment instance) {
      MoreFragment_MembersInjector.injectAllegiantApplication(instance, (AllegiantApplication) providesApplicationProvider.get());
      MoreFragment_MembersInjector.injectFlightBookingRepo(instance, (FlightBookingRepo) provideFlightBookingRepoProvider.get());
      return instance;
    }

    /**
     * Sets the application twice under two member names.
     */
    private ProfileDashboardFragment injectProfileDashboardFragment(ProfileDashboardFragment instance) {
      BaseFragment_MembersInjector.injectApp(instance, (AllegiantApplication) providesApplicationProvider.get());
      ProfileDashboardFragment_MembersInjector.injectAllegiantApplication(instance, (AllegiantApplication) providesApplicationProvider.get());
      return instance;
    }

    /**
     * Sets only the base app member.
     */
    private TripsFragment injectTripsFragment(TripsFragment instance) {
      BaseFragment_MembersInjector.injectApp(instance, (AllegiantApplication) providesApplicationProvider.get());
      return instance;
    }

    /**
     * Fills the profile-repo member from the flight booking repository provider, so profile and
     * booking view models share one repository object.
     */
    private TripsViewModel injectTripsViewModel(TripsViewModel instance) {
      TripsViewModel_MembersInjector.injectProfileRepo(instance, (FlightBookingRepo) provideFlightBookingRepoProvider.get());
      return instance;
    }

    /**
     * Needs only the assets base URL.
     */
    private UpcomingTripEpoxyController injectUpcomingTripEpoxyController(UpcomingTripEpoxyController instance) {
      UpcomingTripEpoxyController_MembersInjector.injectAssetsBaseUrl(instance, DynamicPropertiesModule_MakeAssetsBaseUrlFactory.makeAssetsBaseUrl(dynamicPropertiesModule));
      return instance;
    }

    /**
     * Gets the assets URL, and fills its profile-repo member from the shared flight booking
     * repository.
     */
    private DashboardViewModel injectDashboardViewModel(DashboardViewModel instance) {
      DashboardViewModel_MembersInjector.injectAssetsBaseUrl(instance, DynamicPropertiesModule_MakeAssetsBaseUrlFactory.makeAssetsBaseUrl(dynamicPropertiesModule));
      DashboardViewModel_MembersInjector.injectProfileRepo(instance, (FlightBookingRepo) provideFlightBookingRepoProvider.get());
      return instance;
    }

    /**
     * Fills the profile-repo member from the shared flight booking repository.
     */
    private ProfileViewModel injectProfileViewModel(ProfileViewModel instance) {
      ProfileViewModel_MembersInjector.injectProfileRepo(instance, (FlightBookingRepo) provideFlightBookingRepoProvider.get());
      return instance;
    }

    /**
     * Sets the application twice, plus FirebaseHelper.
     */
    private SeatMapFragment injectSeatMapFragment(SeatMapFragment instance) {
      BaseFragment_MembersInjector.injectApp(instance, (AllegiantApplication) providesApplicationProvider.get());
      SeatMapFragment_MembersInjector.injectAllegiantApplication(instance, (AllegiantApplication) providesApplicationProvider.get());
      SeatMapFragment_MembersInjector.injectFirebaseHelper(instance, (FirebaseHelper) providesFirebaseHelperProvider.get());
      return instance;
    }

    /**
     * Sets the application three times under three member names, all the same memoized object,
     * plus the repository.
     */
    private GlobalLoginFragment injectGlobalLoginFragment(GlobalLoginFragment instance) {
      BaseFragment_MembersInjector.injectApp(instance, (AllegiantApplication) providesApplicationProvider.get());
      GlobalLoginFragment_MembersInjector.injectApplication(instance, (AllegiantApplication) providesApplicationProvider.get());
      GlobalLoginFragment_MembersInjector.injectFlightBookingRepo(instance, (FlightBookingRepo) provideFlightBookingRepoProvider.get());
      GlobalLoginFragment_MembersInjector.injectAllegiantApplication(instance, (AllegiantApplication) providesApplicationProvider.get());
      return instance;
    }

    /**
     * Needs only the shared repository.
     */
    private HazMatViewModel injectHazMatViewModel(HazMatViewModel instance) {
      HazMatViewModel_MembersInjector.injectFlightBookingRepo(instance, (FlightBookingRepo) provideFlightBookingRepoProvider.get());
      return instance;
    }

    /**
     * Constructs TransmitUtil directly with new, so each injection gets a new one. The sign-up,
     * forgot-password and update-password view models do the same. The repository and
     * FirebaseHelper are memoized.
     */
    private LoginViewModel injectLoginViewModel(LoginViewModel instance) {
      LoginViewModel_MembersInjector.injectProfileRepo(instance, (FlightBookingRepo) provideFlightBookingRepoProvider.get());
      LoginViewModel_MembersInjector.injectTransmitUtil(instance, new TransmitUtil());
      LoginViewModel_MembersInjector.injectFirebaseHelper(instance, (FirebaseHelper) providesFirebaseHelperProvider.get());
      return instance;
    }

    /**
     * Sets only the base app member.
     */
    private ProfilePointsFragment injectProfilePointsFragment(ProfilePointsFragment instance) {
      BaseFragment_MembersInjector.injectApp(instance, (AllegiantApplication) providesApplicationProvider.get());
      return instance;
    }

    /**
     * Fills the profile-repo member from the shared repository.
     */
    private PointsViewModel injectPointsViewModel(PointsViewModel instance) {
      PointsViewModel_MembersInjector.injectProfileRepo(instance, (FlightBookingRepo) provideFlightBookingRepoProvider.get());
      return instance;
    }

    /**
     * Gets the shared repository, FirebaseHelper and a new TransmitUtil.
     */
    private SignUpViewModel injectSignUpViewModel(SignUpViewModel instance) {
      SignUpViewModel_MembersInjector.injectProfileRepo(instance, (FlightBookingRepo) provideFlightBookingRepoProvider.get());
      SignUpViewModel_MembersInjector.injectFirebaseHelper(instance, (FirebaseHelper) providesFirebaseHelperProvider.get());
      SignUpViewModel_MembersInjector.injectTransmitUtil(instance, new TransmitUtil());
      return instance;
    }

    /**
     * Sets the same three kinds of member as sign-up, including a new TransmitUtil per injection.
     */
    private ForgotPasswordViewModel injectForgotPasswordViewModel(ForgotPasswordViewModel instance) {
      ForgotPasswordViewModel_MembersInjector.injectProfileRepo(instance, (FlightBookingRepo) provideFlightBookingRepoProvider.get());
      ForgotPasswordViewModel_MembersInjector.injectFirebaseHelper(instance, (FirebaseHelper) providesFirebaseHelperProvider.get());
      ForgotPasswordViewModel_MembersInjector.injectTransmitUtil(instance, new TransmitUtil());
      return instance;
    }

    /**
     * Sets only the base app member.
     */
    private InFlightSalesMenuFragment injectInFlightSalesMenuFragment(InFlightSalesMenuFragment instance) {
      BaseFragment_MembersInjector.injectApp(instance, (AllegiantApplication) providesApplicationProvider.get());
      return instance;
    }

    /**
     * Sets only the base app member.
     */
    private ReviewAndPaymentFragmentForZeroOrNegative injectReviewAndPaymentFragmentForZeroOrNegative(ReviewAndPaymentFragmentForZeroOrNegative instance) {
      BaseFragment_MembersInjector.injectApp(instance, (AllegiantApplication) providesApplicationProvider.get());
      return instance;
    }

    /**
     * Gets the app member, the repository and the application under its own member name.
     */
    private SignUpFragment injectSignUpFragment(SignUpFragment instance) {
      BaseFragment_MembersInjector.injectApp(instance, (AllegiantApplication) providesApplicationProvider.get());
      SignUpFragment_MembersInjector.injectFlightBookingRepo(instance, (FlightBookingRepo) provideFlightBookingRepoProvider.get());
      SignUpFragment_MembersInjector.injectAllegiantApplication(instance, (AllegiantApplication) providesApplicationProvider.get());
      return instance;
    }

    /**
     * Sets the application twice under two member names.
     */
    private ForgotPasswordFragment injectForgotPasswordFragment(ForgotPasswordFragment instance) {
      BaseFragment_MembersInjector.injectApp(instance, (AllegiantApplication) providesApplicationProvider.get());
      ForgotPasswordFragment_MembersInjector.injectAllegiantApplication(instance, (AllegiantApplication) providesApplicationProvider.get());
      return instance;
    }

    /**
     * Gets the app member, a base-URL Retrofit, the application again and the assets URL.
     */
    private ProfileDashboardFragmentWebView injectProfileDashboardFragmentWebView(ProfileDashboardFragmentWebView instance) {
      BaseFragment_MembersInjector.injectApp(instance, (AllegiantApplication) providesApplicationProvider.get());
      ProfileDashboardFragmentWebView_MembersInjector.injectRetrofit(instance, retrofit());
      ProfileDashboardFragmentWebView_MembersInjector.injectAllegiantApplication(instance, (AllegiantApplication) providesApplicationProvider.get());
      ProfileDashboardFragmentWebView_MembersInjector.injectAssetsBaseUrl(instance, DynamicPropertiesModule_MakeAssetsBaseUrlFactory.makeAssetsBaseUrl(dynamicPropertiesModule));
      return instance;
    }

    /**
     * Sets only the base app member.
     */
    private InstantCreditWebView injectInstantCreditWebView(InstantCreditWebView instance) {
      BaseFragment_MembersInjector.injectApp(instance, (AllegiantApplication) providesApplicationProvider.get());
      return instance;
    }

    /**
     * Needs only the shared repository.
     */
    private InstantCreditViewModel injectInstantCreditViewModel(InstantCreditViewModel instance) {
      InstantCreditViewModel_MembersInjector.injectFlightBookingRepo(instance, (FlightBookingRepo) provideFlightBookingRepoProvider.get());
      return instance;
    }

    /**
     * Gets the app member, the repository and FirebaseHelper.
     */
    private HotelsListFragment injectHotelsListFragment(HotelsListFragment instance) {
      BaseFragment_MembersInjector.injectApp(instance, (AllegiantApplication) providesApplicationProvider.get());
      HotelsListFragment_MembersInjector.injectFlightBookingRepo(instance, (FlightBookingRepo) provideFlightBookingRepoProvider.get());
      HotelsListFragment_MembersInjector.injectFirebaseHelper(instance, (FirebaseHelper) providesFirebaseHelperProvider.get());
      return instance;
    }

    /**
     * After the two OrderViewModel members come seven hotel page URLs and the assets URL, so each
     * injection makes eight dynamic-properties factory calls.
     */
    private HotelsViewModel injectHotelsViewModel(HotelsViewModel instance) {
      OrderViewModel_MembersInjector.injectFlightBookingRepo(instance, (FlightBookingRepo) provideFlightBookingRepoProvider.get());
      OrderViewModel_MembersInjector.injectFirebsHelper(instance, (FirebaseHelper) providesFirebaseHelperProvider.get());
      HotelsViewModel_MembersInjector.injectTaxesAndFeesUrl(instance, DynamicPropertiesModule_MakeHotelsTermsAndConditionsAjaxUrlFactory.makeHotelsTermsAndConditionsAjaxUrl(dynamicPropertiesModule));
      HotelsViewModel_MembersInjector.injectOptionalServicesAndFees(instance, DynamicPropertiesModule_MakeHotelsoptionalservicesAjaxUrlFactory.makeHotelsoptionalservicesAjaxUrl(dynamicPropertiesModule));
      HotelsViewModel_MembersInjector.injectAirportofficeHoursDataLink(instance, DynamicPropertiesModule_MakeHotelsAirportOfficeHoursDatLinkAjaxUrlFactory.makeHotelsAirportOfficeHoursDatLinkAjaxUrl(dynamicPropertiesModule));
      HotelsViewModel_MembersInjector.injectHotelprohibitedItems(instance, DynamicPropertiesModule_MakeHotelsProhibitedItemsAjaxUrlFactory.makeHotelsProhibitedItemsAjaxUrl(dynamicPropertiesModule));
      HotelsViewModel_MembersInjector.injectHotelAirConsumer(instance, DynamicPropertiesModule_MakeHotelsAirConsumerAjaxUrlFactory.makeHotelsAirConsumerAjaxUrl(dynamicPropertiesModule));
      HotelsViewModel_MembersInjector.injectHotelLimitations(instance, DynamicPropertiesModule_MakeHotelsLimitationLiabilitiesAjaxUrlFactory.makeHotelsLimitationLiabilitiesAjaxUrl(dynamicPropertiesModule));
      HotelsViewModel_MembersInjector.injectHotelContractCarriage(instance, DynamicPropertiesModule_MakeHotelsContractCarriageAjaxUrlFactory.makeHotelsContractCarriageAjaxUrl(dynamicPropertiesModule));
      HotelsViewModel_MembersInjector.injectAssetsBaseUrl(instance, DynamicPropertiesModule_MakeAssetsBaseUrlFactory.makeAssetsBaseUrl(dynamicPropertiesModule));
      return instance;
    }

    /**
     * Sets the app member, then FirebaseHelper.
     */
    private HotelDetailsFragment injectHotelDetailsFragment(HotelDetailsFragment instance) {
      BaseFragment_MembersInjector.injectApp(instance, (AllegiantApplication) providesApplicationProvider.get());
      HotelDetailsFragment_MembersInjector.injectFirebaseHelper(instance, (FirebaseHelper) providesFirebaseHelperProvider.get());
      return instance;
    }

    /**
     * Sets the OrderViewModel members, then the assets URL.
     */
    private HotelDetailsViewModel injectHotelDetailsViewModel(HotelDetailsViewModel instance) {
      OrderViewModel_MembersInjector.injectFlightBookingRepo(instance, (FlightBookingRepo) provideFlightBookingRepoProvider.get());
      OrderViewModel_MembersInjector.injectFirebsHelper(instance, (FirebaseHelper) providesFirebaseHelperProvider.get());
      HotelDetailsViewModel_MembersInjector.injectAssetsBaseUrl(instance, DynamicPropertiesModule_MakeAssetsBaseUrlFactory.makeAssetsBaseUrl(dynamicPropertiesModule));
      return instance;
    }

    /**
     * Has no BaseFragment step; it sets only FirebaseHelper.
     */
    private TotalBreakdownFragment injectTotalBreakdownFragment(TotalBreakdownFragment instance) {
      TotalBreakdownFragment_MembersInjector.injectFirebaseHelper(instance, (FirebaseHelper) providesFirebaseHelperProvider.get());
      return instance;
    }

    /**
     * Needs only the shared repository.
     */
    private TotalBreakdownViewModel injectTotalBreakdownViewModel(TotalBreakdownViewModel instance) {
      TotalBreakdownViewModel_MembersInjector.injectFlightBookingRepo(instance, (FlightBookingRepo) provideFlightBookingRepoProvider.get());
      return instance;
    }

    /**
     * Needs only the assets base URL.
     */
    private GalleryViewModel injectGalleryViewModel(GalleryViewModel instance) {
      GalleryViewModel_MembersInjector.injectAssetsBaseUrl(instance, DynamicPropertiesModule_MakeAssetsBaseUrlFactory.makeAssetsBaseUrl(dynamicPropertiesModule));
      return instance;
    }

    /**
     * Sets only the base app member.
     */
    private GalleryFragment injectGalleryFragment(GalleryFragment instance) {
      BaseFragment_MembersInjector.injectApp(instance, (AllegiantApplication) providesApplicationProvider.get());
      return instance;
    }

    /**
     * Sets the app member, then FirebaseHelper.
     */
    private HotelFiltersFragment injectHotelFiltersFragment(HotelFiltersFragment instance) {
      BaseFragment_MembersInjector.injectApp(instance, (AllegiantApplication) providesApplicationProvider.get());
      HotelFiltersFragment_MembersInjector.injectFirebaseHelper(instance, (FirebaseHelper) providesFirebaseHelperProvider.get());
      return instance;
    }

    /**
     * Gets the repository and FirebaseHelper.
     */
    private HotelFilterViewModel injectHotelFilterViewModel(HotelFilterViewModel instance) {
      HotelFilterViewModel_MembersInjector.injectFlightBookingRepo(instance, (FlightBookingRepo) provideFlightBookingRepoProvider.get());
      HotelFilterViewModel_MembersInjector.injectFirebaseHelper(instance, (FirebaseHelper) providesFirebaseHelperProvider.get());
      return instance;
    }

    /**
     * Sets only the base app member.
     */
    private ModifyStayFragment injectModifyStayFragment(ModifyStayFragment instance) {
      BaseFragment_MembersInjector.injectApp(instance, (AllegiantApplication) providesApplicationProvider.get());
      return instance;
    }

    /**
     * Needs only FirebaseHelper.
     */
    private ModifyStayViewModel injectModifyStayViewModel(ModifyStayViewModel instance) {
      ModifyStayViewModel_MembersInjector.injectFirebaseHelper(instance, (FirebaseHelper) providesFirebaseHelperProvider.get());
      return instance;
    }

    /**
     * Sets only the base app member.
     */
    private HotelSortFragment injectHotelSortFragment(HotelSortFragment instance) {
      BaseFragment_MembersInjector.injectApp(instance, (AllegiantApplication) providesApplicationProvider.get());
      return instance;
    }

    /**
     * Needs only FirebaseHelper.
     */
    private HotelSortViewModel injectHotelSortViewModel(HotelSortViewModel instance) {
      HotelSortViewModel_MembersInjector.injectFirebaseHelper(instance, (FirebaseHelper) providesFirebaseHelperProvider.get());
      return instance;
    }

    /**
     * Sets only the base app member.
     */
    private SelectPaymentMethodFragment injectSelectPaymentMethodFragment(SelectPaymentMethodFragment instance) {
      BaseFragment_MembersInjector.injectApp(instance, (AllegiantApplication) providesApplicationProvider.get());
      return instance;
    }

    /**
     * Gets the repository and the assets URL.
     */
    private SelectPaymentMethodViewModel injectSelectPaymentMethodViewModel(SelectPaymentMethodViewModel instance) {
      SelectPaymentMethodViewModel_MembersInjector.injectFlightBookingRepo(instance, (FlightBookingRepo) provideFlightBookingRepoProvider.get());
      SelectPaymentMethodViewModel_MembersInjector.injectAssetsBaseUrl(instance, DynamicPropertiesModule_MakeAssetsBaseUrlFactory.makeAssetsBaseUrl(dynamicPropertiesModule));
      return instance;
    }

    /**
     * Gets the assets URL, the repository and FirebaseHelper.
     */
    private HotelsViewMapViewModel injectHotelsViewMapViewModel(HotelsViewMapViewModel instance) {
      HotelsViewMapViewModel_MembersInjector.injectAssetsBaseUrl(instance, DynamicPropertiesModule_MakeAssetsBaseUrlFactory.makeAssetsBaseUrl(dynamicPropertiesModule));
      HotelsViewMapViewModel_MembersInjector.injectFlightBookingRepo(instance, (FlightBookingRepo) provideFlightBookingRepoProvider.get());
      HotelsViewMapViewModel_MembersInjector.injectFirebaseHelper(instance, (FirebaseHelper) providesFirebaseHelperProvider.get());
      return instance;
    }

    /**
     * Gets the app member, the repository and FirebaseHelper.
     */
    private HotelsViewMapFragment injectHotelsViewMapFragment(HotelsViewMapFragment instance) {
      BaseFragment_MembersInjector.injectApp(instance, (AllegiantApplication) providesApplicationProvider.get());
      HotelsViewMapFragment_MembersInjector.injectFlightBookingRepo(instance, (FlightBookingRepo) provideFlightBookingRepoProvider.get());
      HotelsViewMapFragment_MembersInjector.injectFirebaseHelper(instance, (FirebaseHelper) providesFirebaseHelperProvider.get());
      return instance;
    }

    /**
     * Sets only the base app member.
     */
    private PackageInfoFragment injectPackageInfoFragment(PackageInfoFragment instance) {
      BaseFragment_MembersInjector.injectApp(instance, (AllegiantApplication) providesApplicationProvider.get());
      return instance;
    }

    /**
     * Pulls FirebaseHelper for both the OrderViewModel member and its own member, and memoization
     * makes them one object.
     */
    private PackageInfoViewModel injectPackageInfoViewModel(PackageInfoViewModel instance) {
      OrderViewModel_MembersInjector.injectFlightBookingRepo(instance, (FlightBookingRepo) provideFlightBookingRepoProvider.get());
      OrderViewModel_MembersInjector.injectFirebsHelper(instance, (FirebaseHelper) providesFirebaseHelperProvider.get());
      PackageInfoViewModel_MembersInjector.injectFirebaseHelper(instance, (FirebaseHelper) providesFirebaseHelperProvider.get());
      return instance;
    }

    /**
     * Sets only the base app member.
     */
    private FlightStatusNativeFragment injectFlightStatusNativeFragment(FlightStatusNativeFragment instance) {
      BaseFragment_MembersInjector.injectApp(instance, (AllegiantApplication) providesApplicationProvider.get());
      return instance;
    }

    /**
     * Needs only the shared repository.
     */
    private FlightLocationViewModel injectFlightLocationViewModel(FlightLocationViewModel instance) {
      FlightLocationViewModel_MembersInjector.injectFlightBookingRepo(instance, (FlightBookingRepo) provideFlightBookingRepoProvider.get());
      return instance;
    }

    /**
     * Gets the repository and the application.
     */
    private KtnTravelersViewModel injectKtnTravelersViewModel(KtnTravelersViewModel instance) {
      KtnTravelersViewModel_MembersInjector.injectFlightBookingRepo(instance, (FlightBookingRepo) provideFlightBookingRepoProvider.get());
      KtnTravelersViewModel_MembersInjector.injectApplication(instance, (AllegiantApplication) providesApplicationProvider.get());
      return instance;
    }

    /**
     * Gets the repository and the application, like the KTN travelers view model.
     */
    private CancelTripViewModel injectCancelTripViewModel(CancelTripViewModel instance) {
      CancelTripViewModel_MembersInjector.injectFlightBookingRepo(instance, (FlightBookingRepo) provideFlightBookingRepoProvider.get());
      CancelTripViewModel_MembersInjector.injectApplication(instance, (AllegiantApplication) providesApplicationProvider.get());
      return instance;
    }

    /**
     * Needs only the shared repository.
     */
    private ReviewCheckInViewModel injectReviewCheckInViewModel(ReviewCheckInViewModel instance) {
      ReviewCheckInViewModel_MembersInjector.injectFlightBookingRepo(instance, (FlightBookingRepo) provideFlightBookingRepoProvider.get());
      return instance;
    }

    /**
     * Sets only the base app member.
     */
    private FlightStatusAirportsListFragment injectFlightStatusAirportsListFragment(FlightStatusAirportsListFragment instance) {
      BaseFragment_MembersInjector.injectApp(instance, (AllegiantApplication) providesApplicationProvider.get());
      return instance;
    }

    /**
     * Gets the repository, the assets URL and the memoized country repository.
     */
    private FlightStatusViewModel injectFlightStatusViewModel(FlightStatusViewModel instance) {
      FlightStatusViewModel_MembersInjector.injectFlightBookingRepo(instance, (FlightBookingRepo) provideFlightBookingRepoProvider.get());
      FlightStatusViewModel_MembersInjector.injectAssetsBaseUrl(instance, DynamicPropertiesModule_MakeAssetsBaseUrlFactory.makeAssetsBaseUrl(dynamicPropertiesModule));
      FlightStatusViewModel_MembersInjector.injectCountryRepository(instance, (CountryRepository) countryRepositoryImplProvider.get());
      return instance;
    }

    /**
     * Uses the same contact-us and FAQ URL factories as the BaseActivity steps, so both places
     * show the same pages.
     */
    private SpecialServicesFragment injectSpecialServicesFragment(SpecialServicesFragment instance) {
      BaseFragment_MembersInjector.injectApp(instance, (AllegiantApplication) providesApplicationProvider.get());
      SpecialServicesFragment_MembersInjector.injectApplication(instance, (AllegiantApplication) providesApplicationProvider.get());
      SpecialServicesFragment_MembersInjector.injectContactUsUrl(instance, DynamicPropertiesModule_MakeContactUsUrlFactory.makeContactUsUrl(dynamicPropertiesModule));
      SpecialServicesFragment_MembersInjector.injectMdotFaqsUrl(instance, DynamicPropertiesModule_MakeFaqsUrlFactory.makeFaqsUrl(dynamicPropertiesModule));
      return instance;
    }

    /**
     * Gets the app member and the repository.
     */
    private CancelTripFragment injectCancelTripFragment(CancelTripFragment instance) {
      BaseFragment_MembersInjector.injectApp(instance, (AllegiantApplication) providesApplicationProvider.get());
      CancelTripFragment_MembersInjector.injectFlightBookingRepo(instance, (FlightBookingRepo) provideFlightBookingRepoProvider.get());
      return instance;
    }

    /**
     * Does not run the BaseActivity steps; it gets only the Viva URL and the application.
     */
    private FlightBookingActivity injectFlightBookingActivity(FlightBookingActivity instance) {
      FlightBookingActivity_MembersInjector.injectVivaURL(instance, DynamicPropertiesModule_MakeVivaUrlFactory.makeVivaUrl(dynamicPropertiesModule));
      FlightBookingActivity_MembersInjector.injectAllegiantApplication(instance, (AllegiantApplication) providesApplicationProvider.get());
      return instance;
    }

    /**
     * Needs only the shared repository.
     */
    private TravelInsuranceViewModel injectTravelInsuranceViewModel(TravelInsuranceViewModel instance) {
      TravelInsuranceViewModel_MembersInjector.injectFlightBookingRepo(instance, (FlightBookingRepo) provideFlightBookingRepoProvider.get());
      return instance;
    }

    /**
     * Puts the repository into two members, which receive the same memoized object, and adds
     * FirebaseHelper and a new TransmitUtil.
     */
    private UpdatePasswordViewModel injectUpdatePasswordViewModel(UpdatePasswordViewModel instance) {
      UpdatePasswordViewModel_MembersInjector.injectFlightBookingRepo(instance, (FlightBookingRepo) provideFlightBookingRepoProvider.get());
      UpdatePasswordViewModel_MembersInjector.injectProfileRepo(instance, (FlightBookingRepo) provideFlightBookingRepoProvider.get());
      UpdatePasswordViewModel_MembersInjector.injectFirebaseHelper(instance, (FirebaseHelper) providesFirebaseHelperProvider.get());
      UpdatePasswordViewModel_MembersInjector.injectTransmitUtil(instance, new TransmitUtil());
      return instance;
    }

    /**
     * Sets the application three times under three member names, plus the repository.
     */
    private UpdatePasswordFragment injectUpdatePasswordFragment(UpdatePasswordFragment instance) {
      BaseFragment_MembersInjector.injectApp(instance, (AllegiantApplication) providesApplicationProvider.get());
      UpdatePasswordFragment_MembersInjector.injectApplication(instance, (AllegiantApplication) providesApplicationProvider.get());
      UpdatePasswordFragment_MembersInjector.injectFlightBookingRepo(instance, (FlightBookingRepo) provideFlightBookingRepoProvider.get());
      UpdatePasswordFragment_MembersInjector.injectAllegiantApplication(instance, (AllegiantApplication) providesApplicationProvider.get());
      return instance;
    }

    /**
     * Needs only the shared repository.
     */
    private TravelAlertViewModel injectTravelAlertViewModel(TravelAlertViewModel instance) {
      TravelAlertViewModel_MembersInjector.injectFlightBookingRepo(instance, (FlightBookingRepo) provideFlightBookingRepoProvider.get());
      return instance;
    }

    /**
     * Has no BaseFragment step; it sets only the assets URL.
     */
    private TravelAlertFragment injectTravelAlertFragment(TravelAlertFragment instance) {
      TravelAlertFragment_MembersInjector.injectAssetsBaseUrl(instance, DynamicPropertiesModule_MakeAssetsBaseUrlFactory.makeAssetsBaseUrl(dynamicPropertiesModule));
      return instance;
    }

    /**
     * Fills the profile-repo member from the shared repository.
     */
    private MoreViewModel injectMoreViewModel(MoreViewModel instance) {
      MoreViewModel_MembersInjector.injectProfileRepo(instance, (FlightBookingRepo) provideFlightBookingRepoProvider.get());
      return instance;
    }

    /**
     * Gets the shared repository and the application.
     */
    private AccessTokenProviderImpl injectAccessTokenProviderImpl(AccessTokenProviderImpl instance) {
      AccessTokenProviderImpl_MembersInjector.injectFlightBookingRepo(instance, (FlightBookingRepo) provideFlightBookingRepoProvider.get());
      AccessTokenProviderImpl_MembersInjector.injectApplication(instance, (AllegiantApplication) providesApplicationProvider.get());
      return instance;
    }

    /**
     * The interceptor's repository is the same memoized object the screens use.
     */
    private TokenRefreshingInterceptor injectTokenRefreshingInterceptor(TokenRefreshingInterceptor instance) {
      TokenRefreshingInterceptor_MembersInjector.injectApplication(instance, (AllegiantApplication) providesApplicationProvider.get());
      TokenRefreshingInterceptor_MembersInjector.injectFlightBookingRepo(instance, (FlightBookingRepo) provideFlightBookingRepoProvider.get());
      return instance;
    }

    /**
     * Sets only the base app member.
     */
    private MonthViewFragment injectMonthViewFragment(MonthViewFragment instance) {
      BaseFragment_MembersInjector.injectApp(instance, (AllegiantApplication) providesApplicationProvider.get());
      return instance;
    }

    /**
     * Sets the app member, then FirebaseHelper.
     */
    private ScheduledResultFragment injectScheduledResultFragment(ScheduledResultFragment instance) {
      BaseFragment_MembersInjector.injectApp(instance, (AllegiantApplication) providesApplicationProvider.get());
      ScheduledResultFragment_MembersInjector.injectFirebaseHelper(instance, (FirebaseHelper) providesFirebaseHelperProvider.get());
      return instance;
    }

    /**
     * Sets the app member, then FirebaseHelper.
     */
    private SearchByFlightFragment injectSearchByFlightFragment(SearchByFlightFragment instance) {
      BaseFragment_MembersInjector.injectApp(instance, (AllegiantApplication) providesApplicationProvider.get());
      SearchByFlightFragment_MembersInjector.injectFirebaseHelper(instance, (FirebaseHelper) providesFirebaseHelperProvider.get());
      return instance;
    }

    /**
     * Sets the app member, then FirebaseHelper.
     */
    private SearchByAirportFragment injectSearchByAirportFragment(SearchByAirportFragment instance) {
      BaseFragment_MembersInjector.injectApp(instance, (AllegiantApplication) providesApplicationProvider.get());
      SearchByAirportFragment_MembersInjector.injectFirebaseHelper(instance, (FirebaseHelper) providesFirebaseHelperProvider.get());
      return instance;
    }

    /**
     * Has no BaseFragment step; it gets FirebaseHelper and the repository.
     */
    private DepartingBundleBottomSheet injectDepartingBundleBottomSheet(DepartingBundleBottomSheet instance) {
      DepartingBundleBottomSheet_MembersInjector.injectFirebaseHelper(instance, (FirebaseHelper) providesFirebaseHelperProvider.get());
      DepartingBundleBottomSheet_MembersInjector.injectFlightBookingRepo(instance, (FlightBookingRepo) provideFlightBookingRepoProvider.get());
      return instance;
    }

    /**
     * Sets the same two members as the departing bottom sheet.
     */
    private ReturningBundleBottomSheet injectReturningBundleBottomSheet(ReturningBundleBottomSheet instance) {
      ReturningBundleBottomSheet_MembersInjector.injectFirebaseHelper(instance, (FirebaseHelper) providesFirebaseHelperProvider.get());
      ReturningBundleBottomSheet_MembersInjector.injectFlightBookingRepo(instance, (FlightBookingRepo) provideFlightBookingRepoProvider.get());
      return instance;
    }

    /**
     * Needs only the shared repository.
     */
    private TripFlexDialogViewModel injectTripFlexDialogViewModel(TripFlexDialogViewModel instance) {
      TripFlexDialogViewModel_MembersInjector.injectFlightBookingRepo(instance, (FlightBookingRepo) provideFlightBookingRepoProvider.get());
      return instance;
    }

    /**
     * Builds from the base URL, the memoized interceptor and a trust manager constructed for this
     * call. Nothing is cached, so two calls mean two requests to the network module.
     * namedRetrofit() and namedRetrofit2() differ from this only in URL and module method.
     */
    private Retrofit retrofit() {
      return NetworkModule_ProvideRetrofitFactory.provideRetrofit(networkModule, DynamicPropertiesModule_MakeBaseUrlFactory.makeBaseUrl(dynamicPropertiesModule), (RequestInterceptor) provideChuckerInterceptorProvider.get(), algtTrustManager());
    }

    /**
     * Constructs a trust manager directly with new on each call from the module's providesApp
     * value, without going through algtTrustManagerProvider. Both routes start from the same
     * module method.
     */
    private AlgtTrustManager algtTrustManager() {
      return new AlgtTrustManager(AllegiantApplicationModule_ProvidesAppFactory.providesApp(allegiantApplicationModule));
    }

    /**
     * Creates a repository with the factory's newInstance and then fills its members. There is no
     * memoization, so two calls give two repositories.
     */
    private PaymentProtectionRepository paymentProtectionRepository() {
      return injectPaymentProtectionRepository(PaymentProtectionRepository_Factory.newInstance());
    }

    /**
     * Uses the tokenization-encrypt URL instead of the base URL; otherwise it takes the same
     * interceptor and a new trust manager on each call.
     */
    private Retrofit namedRetrofit() {
      return NetworkModule_ProvideRetrofitForTokenizationFactory.provideRetrofitForTokenization(networkModule, DynamicPropertiesModule_MakeTokenizationEncryptUrlFactory.makeTokenizationEncryptUrl(dynamicPropertiesModule), (RequestInterceptor) provideChuckerInterceptorProvider.get(), algtTrustManager());
    }

    /**
     * Sets the Apollo client; only paymentProtectionRepository() above calls it.
     */
    private PaymentProtectionRepository injectPaymentProtectionRepository(PaymentProtectionRepository instance) {
      PaymentProtectionRepository_MembersInjector.injectApolloClient(instance, apolloClient());
      return instance;
    }

    /**
     * Takes the same inputs as provideApolloClientProvider but reads them directly: the GraphQL
     * URL from the static factory method and a trust manager from algtTrustManager(). Three
     * injection paths call it, and each call goes back to the network module.
     */
    private ApolloClient apolloClient() {
      return NetworkModule_ProvideApolloClientFactory.provideApolloClient(networkModule, DynamicPropertiesModule_MakeGraphQLUrlFactory.makeGraphQLUrl(dynamicPropertiesModule), (RequestInterceptor) provideChuckerInterceptorProvider.get(), algtTrustManager());
    }

    /**
     * Targets the assets base URL, the same value that several screens receive as a string. Its
     * only use is the BaseActivity flight-status Retrofit member.
     */
    private Retrofit namedRetrofit2() {
      return NetworkModule_ProvideRetrofitForFlightStatusFactory.provideRetrofitForFlightStatus(networkModule, DynamicPropertiesModule_MakeAssetsBaseUrlFactory.makeAssetsBaseUrl(dynamicPropertiesModule), (RequestInterceptor) provideChuckerInterceptorProvider.get(), algtTrustManager());
    }

  }
}
