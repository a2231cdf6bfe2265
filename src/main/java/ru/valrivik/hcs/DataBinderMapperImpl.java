/*
 * Maps this app's Android layout resource ids to their data binding classes, and also maps layout
 * tag strings and binding variable ids back to names. getDataBinder turns an R.layout id into a
 * dense local number from 1 to 77 through INTERNAL_LAYOUT_ID_LOOKUP. It splits that number into
 * groups of fifty and passes it to one of two switch helpers. Each helper checks the root view's
 * tag string and then builds the matching binding. getLayoutId runs the reverse path from tag
 * string to R.layout id, and convertBrIdToString turns a numeric binding variable id into its
 * name, both through nested holder classes that are filled only on first use. All lookup state is
 * static, filled once in static initialisers, and only read afterwards by the shown code.
 */
package ru.valrivik.hcs;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.valrivik.hcs.databinding.ActivityAboutPremiumBindingImpl;
import ru.valrivik.hcs.databinding.ActivityEditFormulaBindingImpl;
import ru.valrivik.hcs.databinding.ActivityHouseBindingImpl;
import ru.valrivik.hcs.databinding.ActivityHousesBindingImpl;
import ru.valrivik.hcs.databinding.ActivityHousesRowBindingImpl;
import ru.valrivik.hcs.databinding.ActivityLoginBindingImpl;
import ru.valrivik.hcs.databinding.ActivityMainBindingImpl;
import ru.valrivik.hcs.databinding.ActivityMeterBindingImpl;
import ru.valrivik.hcs.databinding.ActivityMetersBindingImpl;
import ru.valrivik.hcs.databinding.ActivityProfileBindingImpl;
import ru.valrivik.hcs.databinding.ActivityReadingsBindingImpl;
import ru.valrivik.hcs.databinding.ActivityRecepientMetersBindingImpl;
import ru.valrivik.hcs.databinding.ActivityRecipientsBindingImpl;
import ru.valrivik.hcs.databinding.ActivityRecoverPasswordBindingImpl;
import ru.valrivik.hcs.databinding.ActivitySelectAddressBindingImpl;
import ru.valrivik.hcs.databinding.ActivitySelectCityBindingImpl;
import ru.valrivik.hcs.databinding.ActivitySelectCountryBindingImpl;
import ru.valrivik.hcs.databinding.ActivitySelectPremiumBindingImpl;
import ru.valrivik.hcs.databinding.ActivitySplashBindingImpl;
import ru.valrivik.hcs.databinding.ActivityStatisticBindingImpl;
import ru.valrivik.hcs.databinding.AdapterCitiesRowBindingImpl;
import ru.valrivik.hcs.databinding.AdapterCountriesRowBindingImpl;
import ru.valrivik.hcs.databinding.AdapterEditableReadingsRowBindingImpl;
import ru.valrivik.hcs.databinding.AdapterHousesRowBindingImpl;
import ru.valrivik.hcs.databinding.AdapterMetersRowBindingImpl;
import ru.valrivik.hcs.databinding.AdapterNavHouseBindingImpl;
import ru.valrivik.hcs.databinding.AdapterReadingsHeaderBindingImpl;
import ru.valrivik.hcs.databinding.AdapterReadonlyReadingsRowBindingImpl;
import ru.valrivik.hcs.databinding.AdapterRecepientMetersRowBindingImpl;
import ru.valrivik.hcs.databinding.AdapterRecepientsRowBindingImpl;
import ru.valrivik.hcs.databinding.AdapterRgkhSectionHeaderBindingImpl;
import ru.valrivik.hcs.databinding.AdapterRgkhSectionItemBindingImpl;
import ru.valrivik.hcs.databinding.AdapterRowRecipientMetersBindingImpl;
import ru.valrivik.hcs.databinding.AdapterStatisticsByMonthBindingImpl;
import ru.valrivik.hcs.databinding.ComponentSettingsButtonBindingImpl;
import ru.valrivik.hcs.databinding.ContentButtonRowBindingImpl;
import ru.valrivik.hcs.databinding.ContentDatePeriodForReadingsBindingImpl;
import ru.valrivik.hcs.databinding.ContentEditReadingBindingImpl;
import ru.valrivik.hcs.databinding.ContentEmptyListBindingImpl;
import ru.valrivik.hcs.databinding.ContentHomeMeterHeaderBindingImpl;
import ru.valrivik.hcs.databinding.ContentHomeMeterValueBindingImpl;
import ru.valrivik.hcs.databinding.ContentLeftDrawerBindingImpl;
import ru.valrivik.hcs.databinding.ContentRegisterBindingImpl;
import ru.valrivik.hcs.databinding.ContentServicesExpensesSummaryBindingImpl;
import ru.valrivik.hcs.databinding.DialogFirstAuthBindingImpl;
import ru.valrivik.hcs.databinding.DialogRecoveryPasswordBindingImpl;
import ru.valrivik.hcs.databinding.DialogSelectMeterTypeBindingImpl;
import ru.valrivik.hcs.databinding.DialogSelectMeterTypeRowBindingImpl;
import ru.valrivik.hcs.databinding.FragmentAddTariffBindingImpl;
import ru.valrivik.hcs.databinding.FragmentEditServiceBindingImpl;
import ru.valrivik.hcs.databinding.FragmentExpensesBindingImpl;
import ru.valrivik.hcs.databinding.FragmentHomeBindingImpl;
import ru.valrivik.hcs.databinding.FragmentHomeHouseBindingImpl;
import ru.valrivik.hcs.databinding.FragmentHomeManagementOrganizationBindingImpl;
import ru.valrivik.hcs.databinding.FragmentHomeMeterBindingImpl;
import ru.valrivik.hcs.databinding.FragmentHomeMetersBindingImpl;
import ru.valrivik.hcs.databinding.FragmentHomeRecepientsBindingImpl;
import ru.valrivik.hcs.databinding.FragmentHomeSelectBindingImpl;
import ru.valrivik.hcs.databinding.FragmentHomeSummaryBindingImpl;
import ru.valrivik.hcs.databinding.FragmentMetersEmptyBindingImpl;
import ru.valrivik.hcs.databinding.FragmentMetersHouseEmptyBindingImpl;
import ru.valrivik.hcs.databinding.FragmentRecepientsRowBindingImpl;
import ru.valrivik.hcs.databinding.FragmentRecipientBindingImpl;
import ru.valrivik.hcs.databinding.FragmentRecipientMeterTemplateBindingImpl;
import ru.valrivik.hcs.databinding.FragmentRecipientMetersBindingImpl;
import ru.valrivik.hcs.databinding.FragmentRecipientTemplateBindingImpl;
import ru.valrivik.hcs.databinding.FragmentRecipientsListBindingImpl;
import ru.valrivik.hcs.databinding.IncludeEditReadingButtonsBindingImpl;
import ru.valrivik.hcs.databinding.MetersViewstubViewpagerBindingImpl;
import ru.valrivik.hcs.databinding.NavHeaderBindingImpl;
import ru.valrivik.hcs.databinding.NavHeaderHousesRowBindingImpl;
import ru.valrivik.hcs.databinding.ReadingDateBindingImpl;
import ru.valrivik.hcs.databinding.RowAboutPremiumBindingImpl;
import ru.valrivik.hcs.databinding.RowAddressBindingImpl;
import ru.valrivik.hcs.databinding.RowHomeSummaryMeterBindingImpl;
import ru.valrivik.hcs.databinding.RowTariffEditBindingImpl;
import ru.valrivik.hcs.databinding.SpinnerMeterResourceItemBindingImpl;

/**
 * The layouts are described in four places that must agree: the constants below, the
 * SparseIntArray filled from R.layout ids, the cases of the two switch helpers, and the tag map in
 * InnerLayoutIdLookup. Adding, renaming or removing a layout safely means changing all four. If
 * one is left out, getDataBinder either returns null for a layout it should build, or throws on a
 * tag that getLayoutId happily reports.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 77 with no gaps and no repeats. 0 is kept free because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder treats any number not above
   * 0 as an unknown layout. The value also decides which helper serves the layout, because
   * getDataBinder computes (number - 1) / 50. Numbers 1 to 50 go to internalGetViewDataBinding0
   * and 51 to 100 go to internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ACTIVITYABOUTPREMIUM = 1;

  private static final int LAYOUT_ACTIVITYEDITFORMULA = 2;

  private static final int LAYOUT_ACTIVITYHOUSE = 3;

  private static final int LAYOUT_ACTIVITYHOUSES = 4;

  private static final int LAYOUT_ACTIVITYHOUSESROW = 5;

  private static final int LAYOUT_ACTIVITYLOGIN = 6;

  private static final int LAYOUT_ACTIVITYMAIN = 7;

  private static final int LAYOUT_ACTIVITYMETER = 8;

  private static final int LAYOUT_ACTIVITYMETERS = 9;

  private static final int LAYOUT_ACTIVITYPROFILE = 10;

  private static final int LAYOUT_ACTIVITYREADINGS = 11;

  private static final int LAYOUT_ACTIVITYRECEPIENTMETERS = 12;

  private static final int LAYOUT_ACTIVITYRECIPIENTS = 13;

  private static final int LAYOUT_ACTIVITYRECOVERPASSWORD = 14;

  private static final int LAYOUT_ACTIVITYSELECTADDRESS = 15;

  private static final int LAYOUT_ACTIVITYSELECTCITY = 16;

  private static final int LAYOUT_ACTIVITYSELECTCOUNTRY = 17;

  private static final int LAYOUT_ACTIVITYSELECTPREMIUM = 18;

  private static final int LAYOUT_ACTIVITYSPLASH = 19;

  private static final int LAYOUT_ACTIVITYSTATISTIC = 20;

  private static final int LAYOUT_ADAPTERCITIESROW = 21;

  private static final int LAYOUT_ADAPTERCOUNTRIESROW = 22;

  private static final int LAYOUT_ADAPTEREDITABLEREADINGSROW = 23;

  private static final int LAYOUT_ADAPTERHOUSESROW = 24;

  private static final int LAYOUT_ADAPTERMETERSROW = 25;

  private static final int LAYOUT_ADAPTERNAVHOUSE = 26;

  private static final int LAYOUT_ADAPTERREADINGSHEADER = 27;

  private static final int LAYOUT_ADAPTERREADONLYREADINGSROW = 28;

  private static final int LAYOUT_ADAPTERRECEPIENTMETERSROW = 29;

  private static final int LAYOUT_ADAPTERRECEPIENTSROW = 30;

  private static final int LAYOUT_ADAPTERRGKHSECTIONHEADER = 31;

  private static final int LAYOUT_ADAPTERRGKHSECTIONITEM = 32;

  private static final int LAYOUT_ADAPTERROWRECIPIENTMETERS = 33;

  private static final int LAYOUT_ADAPTERSTATISTICSBYMONTH = 34;

  private static final int LAYOUT_COMPONENTSETTINGSBUTTON = 35;

  private static final int LAYOUT_CONTENTBUTTONROW = 36;

  private static final int LAYOUT_CONTENTDATEPERIODFORREADINGS = 37;

  private static final int LAYOUT_CONTENTEDITREADING = 38;

  private static final int LAYOUT_CONTENTEMPTYLIST = 39;

  private static final int LAYOUT_CONTENTHOMEMETERHEADER = 40;

  private static final int LAYOUT_CONTENTHOMEMETERVALUE = 41;

  private static final int LAYOUT_CONTENTLEFTDRAWER = 42;

  private static final int LAYOUT_CONTENTREGISTER = 43;

  private static final int LAYOUT_CONTENTSERVICESEXPENSESSUMMARY = 44;

  private static final int LAYOUT_DIALOGFIRSTAUTH = 45;

  private static final int LAYOUT_DIALOGRECOVERYPASSWORD = 46;

  private static final int LAYOUT_DIALOGSELECTMETERTYPE = 47;

  private static final int LAYOUT_DIALOGSELECTMETERTYPEROW = 48;

  private static final int LAYOUT_FRAGMENTADDTARIFF = 49;

  /**
   * 50 is the last number served by the first helper: (50 - 1) / 50 = 0. The next constant,
   * fragment_expenses at 51, gives (51 - 1) / 50 = 1 and so belongs to the second helper.
   */
  private static final int LAYOUT_FRAGMENTEDITSERVICE = 50;

  private static final int LAYOUT_FRAGMENTEXPENSES = 51;

  /**
   * Example used again below: fragment_home is 52, so (52 - 1) / 50 = 1 and its binding is built
   * by internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTHOME = 52;

  private static final int LAYOUT_FRAGMENTHOMEHOUSE = 53;

  private static final int LAYOUT_FRAGMENTHOMEMANAGEMENTORGANIZATION = 54;

  private static final int LAYOUT_FRAGMENTHOMEMETER = 55;

  private static final int LAYOUT_FRAGMENTHOMEMETERS = 56;

  private static final int LAYOUT_FRAGMENTHOMERECEPIENTS = 57;

  private static final int LAYOUT_FRAGMENTHOMESELECT = 58;

  private static final int LAYOUT_FRAGMENTHOMESUMMARY = 59;

  private static final int LAYOUT_FRAGMENTMETERSEMPTY = 60;

  private static final int LAYOUT_FRAGMENTMETERSHOUSEEMPTY = 61;

  private static final int LAYOUT_FRAGMENTRECEPIENTSROW = 62;

  private static final int LAYOUT_FRAGMENTRECIPIENT = 63;

  /**
   * The recipient constants are not declared in value order: meters is 65 and is declared before
   * meter_template at 64, and recipients_list at 67 is declared before template at 66. Every table
   * and case refers to these values only by name, so declaration order is free to change. The
   * values themselves must stay unique and inside 1 to 77.
   */
  private static final int LAYOUT_FRAGMENTRECIPIENTMETERS = 65;

  private static final int LAYOUT_FRAGMENTRECIPIENTMETERTEMPLATE = 64;

  private static final int LAYOUT_FRAGMENTRECIPIENTSLIST = 67;

  private static final int LAYOUT_FRAGMENTRECIPIENTTEMPLATE = 66;

  private static final int LAYOUT_INCLUDEEDITREADINGBUTTONS = 68;

  private static final int LAYOUT_METERSVIEWSTUBVIEWPAGER = 69;

  private static final int LAYOUT_NAVHEADER = 70;

  private static final int LAYOUT_NAVHEADERHOUSESROW = 71;

  private static final int LAYOUT_READINGDATE = 72;

  private static final int LAYOUT_ROWABOUTPREMIUM = 73;

  private static final int LAYOUT_ROWADDRESS = 74;

  private static final int LAYOUT_ROWHOMESUMMARYMETER = 75;

  private static final int LAYOUT_ROWTARIFFEDIT = 76;

  /**
   * 77 is both the highest number and the count of layouts, which is why INTERNAL_LAYOUT_ID_LOOKUP
   * and the tag map in InnerLayoutIdLookup are presized to 77.
   */
  private static final int LAYOUT_SPINNERMETERRESOURCEITEM = 77;

  /**
   * The key is the app's R.layout resource id and the value is the local constant. The capacity of
   * 77 only presizes the backing arrays, and SparseIntArray grows if more entries are put. The
   * static block below fills it when the class is initialised, before any method of this class can
   * read it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(77);

  static {
    // Every entry pairs one layout resource with its own constant. If a layout is missing here,
    // get returns 0 for it and getDataBinder returns null, even when a switch case exists for its
    // number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_premium, LAYOUT_ACTIVITYABOUTPREMIUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_formula, LAYOUT_ACTIVITYEDITFORMULA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_house, LAYOUT_ACTIVITYHOUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_houses, LAYOUT_ACTIVITYHOUSES);
    // activity_houses_row, adapter_houses_row and nav_header_houses_row are three separate
    // layouts. They have separate numbers (5, 24 and 71), separate tags and separate binding
    // classes.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_houses_row, LAYOUT_ACTIVITYHOUSESROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_meter, LAYOUT_ACTIVITYMETER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_meters, LAYOUT_ACTIVITYMETERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_readings, LAYOUT_ACTIVITYREADINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recepient_meters, LAYOUT_ACTIVITYRECEPIENTMETERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recipients, LAYOUT_ACTIVITYRECIPIENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recover_password, LAYOUT_ACTIVITYRECOVERPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_address, LAYOUT_ACTIVITYSELECTADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_city, LAYOUT_ACTIVITYSELECTCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_country, LAYOUT_ACTIVITYSELECTCOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_premium, LAYOUT_ACTIVITYSELECTPREMIUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_statistic, LAYOUT_ACTIVITYSTATISTIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_cities_row, LAYOUT_ADAPTERCITIESROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_countries_row, LAYOUT_ADAPTERCOUNTRIESROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_editable_readings_row, LAYOUT_ADAPTEREDITABLEREADINGSROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_houses_row, LAYOUT_ADAPTERHOUSESROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_meters_row, LAYOUT_ADAPTERMETERSROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_nav_house, LAYOUT_ADAPTERNAVHOUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_readings_header, LAYOUT_ADAPTERREADINGSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_readonly_readings_row, LAYOUT_ADAPTERREADONLYREADINGSROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_recepient_meters_row, LAYOUT_ADAPTERRECEPIENTMETERSROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_recepients_row, LAYOUT_ADAPTERRECEPIENTSROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_rgkh_section_header, LAYOUT_ADAPTERRGKHSECTIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_rgkh_section_item, LAYOUT_ADAPTERRGKHSECTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_row_recipient_meters, LAYOUT_ADAPTERROWRECIPIENTMETERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_statistics_by_month, LAYOUT_ADAPTERSTATISTICSBYMONTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_settings_button, LAYOUT_COMPONENTSETTINGSBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_button_row, LAYOUT_CONTENTBUTTONROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_date_period_for_readings, LAYOUT_CONTENTDATEPERIODFORREADINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_edit_reading, LAYOUT_CONTENTEDITREADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_empty_list, LAYOUT_CONTENTEMPTYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_home_meter_header, LAYOUT_CONTENTHOMEMETERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_home_meter_value, LAYOUT_CONTENTHOMEMETERVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_left_drawer, LAYOUT_CONTENTLEFTDRAWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_register, LAYOUT_CONTENTREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_services_expenses_summary, LAYOUT_CONTENTSERVICESEXPENSESSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_first_auth, LAYOUT_DIALOGFIRSTAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_recovery_password, LAYOUT_DIALOGRECOVERYPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_meter_type, LAYOUT_DIALOGSELECTMETERTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_meter_type_row, LAYOUT_DIALOGSELECTMETERTYPEROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_tariff, LAYOUT_FRAGMENTADDTARIFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_service, LAYOUT_FRAGMENTEDITSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_expenses, LAYOUT_FRAGMENTEXPENSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_house, LAYOUT_FRAGMENTHOMEHOUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_management_organization, LAYOUT_FRAGMENTHOMEMANAGEMENTORGANIZATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_meter, LAYOUT_FRAGMENTHOMEMETER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_meters, LAYOUT_FRAGMENTHOMEMETERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_recepients, LAYOUT_FRAGMENTHOMERECEPIENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_select, LAYOUT_FRAGMENTHOMESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_summary, LAYOUT_FRAGMENTHOMESUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_meters_empty, LAYOUT_FRAGMENTMETERSEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_meters_house_empty, LAYOUT_FRAGMENTMETERSHOUSEEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recepients_row, LAYOUT_FRAGMENTRECEPIENTSROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recipient, LAYOUT_FRAGMENTRECIPIENT);
    // meter_template is put before meters to match their values 64 and 65. SparseIntArray keeps
    // its keys sorted by resource id anyway, so the order of these puts has no effect on lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recipient_meter_template, LAYOUT_FRAGMENTRECIPIENTMETERTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recipient_meters, LAYOUT_FRAGMENTRECIPIENTMETERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recipient_template, LAYOUT_FRAGMENTRECIPIENTTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recipients_list, LAYOUT_FRAGMENTRECIPIENTSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_edit_reading_buttons, LAYOUT_INCLUDEEDITREADINGBUTTONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.meters_viewstub_viewpager, LAYOUT_METERSVIEWSTUBVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_header, LAYOUT_NAVHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_header_houses_row, LAYOUT_NAVHEADERHOUSESROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reading_date, LAYOUT_READINGDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_about_premium, LAYOUT_ROWABOUTPREMIUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_address, LAYOUT_ROWADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_home_summary_meter, LAYOUT_ROWHOMESUMMARYMETER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_tariff_edit, LAYOUT_ROWTARIFFEDIT);
    // Last of the 77 puts. Each R.layout key appears once, so no later put overwrites an earlier
    // mapping.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.spinner_meter_resource_item, LAYOUT_SPINNERMETERRESOURCEITEM);
  }

  /**
   * Builds the binding for a single root view that was inflated from layoutId. Returns null when
   * the id is not one of the 77 listed here. Throws when the layout is known but the view's tag is
   * absent or belongs to a different layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Translates the resource id into the local number. For an id that was never put,
    // SparseIntArray.get returns 0. The check below then sends such layouts straight to the final
    // return null without touching the view, so an unknown layout never throws here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts. The helpers compare it against the layout's
      // expected name string to confirm that the view really came from layoutId.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag fails here with a RuntimeException, before any
      // helper runs. Because of this check, both helpers can rely on receiving a non-null tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Splits the numbers into groups of fifty so that neither helper's switch holds more than
      // fifty cases. Examples: 1 gives (1 - 1) / 50 = 0, 50 gives 49 / 50 = 0, 51 gives 50 / 50 =
      // 1, and 77 gives 76 / 50 = 1. Since the highest number is 77, only groups 0 and 1 occur.
      int groupID = (localizedLayoutId - 1) / 50;
      // Only groups 0 and 1 have cases. A local number above 100 would give group 2 or more and
      // fall through to return null, so going past 100 layouts needs another helper and another
      // case here.
      switch(groupID) {
        case  0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case  1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for layout ids not in INTERNAL_LAYOUT_ID_LOOKUP and for any group number without a
    // case. Callers get null, not an exception, in both situations.
    return null;
  }

  /**
   * Multi-root variant that takes several top-level views for one layout id.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup table or any tag is touched, so
    // views[0] below is always a real element.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-id translation as the single-view overload, with 0 again meaning an unknown
    // layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. A known layout whose first root view has no tag
      // still throws, even though no binding is built afterwards.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Neither helper builds a binding from an array of views. For every input that does not throw
    // above, this overload therefore returns null, for known and unknown layouts alike.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before InnerLayoutIdLookup is touched, so such a call does not trigger
    // that class's initialisation.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs its static block and fills the map with all 77
    // tag strings. The JVM runs a class initialiser once, and other threads touching the class
    // during that time wait for it to finish.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown tag gets null from HashMap.get and is reported as 0, the same value the
    // switch-dispatch table uses for a missing layout. A hit is unboxed to the R.layout id; for
    // example, "layout/row_address_0" returns R.layout.row_address.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Reads the sparse table built by InnerBrLookup, which is initialised on the first call. Ids 0
    // through 34 return a name. Any other id, negative or above 34, gets null from
    // SparseArray.get, and that null is passed on unchanged. Example: 17 returns "meter" and 35
    // returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Adds the mapper that ships with the androidx data binding base adapters library. A new
    // instance is built on every call, and the runtime can consult it for layouts and binding ids
    // that are not covered by the tables in this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Serves local numbers 1 to 50. Each case builds its binding class only when the tag equals that
   * layout's expected string, and otherwise throws IllegalArgumentException. getDataBinder has
   * already rejected a null tag, so no case checks for null.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Dispatches on the local number. Java switch matches by value, so the order of the cases does
    // not change which one runs.
    switch(localizedLayoutId) {
      // Every case below follows this pattern. The literal is on the left of equals, so a tag of
      // another type, such as an Integer, simply fails the comparison and leads to the exception
      // rather than a ClassCastException. The expected string has to match the one that
      // InnerLayoutIdLookup maps to the same layout.
      case  LAYOUT_ACTIVITYABOUTPREMIUM: {
        if ("layout/activity_about_premium_0".equals(tag)) {
          return new ActivityAboutPremiumBindingImpl(component, view);
        }
        // The message names the expected layout and the tag actually received, which shows which
        // layout id and which root view disagreed.
        throw new IllegalArgumentException("The tag for activity_about_premium is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITFORMULA: {
        if ("layout/activity_edit_formula_0".equals(tag)) {
          return new ActivityEditFormulaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_formula is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOUSE: {
        if ("layout/activity_house_0".equals(tag)) {
          return new ActivityHouseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_house is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOUSES: {
        if ("layout/activity_houses_0".equals(tag)) {
          return new ActivityHousesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_houses is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOUSESROW: {
        if ("layout/activity_houses_row_0".equals(tag)) {
          return new ActivityHousesRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_houses_row is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      // Worked example: R.layout.activity_main maps to 7, and (7 - 1) / 50 = 0 selects this
      // helper. A root tag of "layout/activity_main_0" then yields a new ActivityMainBindingImpl
      // for that view, while any other tag string throws.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMETER: {
        if ("layout/activity_meter_0".equals(tag)) {
          return new ActivityMeterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_meter is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMETERS: {
        if ("layout/activity_meters_0".equals(tag)) {
          return new ActivityMetersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_meters is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROFILE: {
        if ("layout/activity_profile_0".equals(tag)) {
          return new ActivityProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREADINGS: {
        if ("layout/activity_readings_0".equals(tag)) {
          return new ActivityReadingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_readings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECEPIENTMETERS: {
        if ("layout/activity_recepient_meters_0".equals(tag)) {
          return new ActivityRecepientMetersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recepient_meters is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECIPIENTS: {
        if ("layout/activity_recipients_0".equals(tag)) {
          return new ActivityRecipientsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recipients is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECOVERPASSWORD: {
        if ("layout/activity_recover_password_0".equals(tag)) {
          return new ActivityRecoverPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recover_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTADDRESS: {
        if ("layout/activity_select_address_0".equals(tag)) {
          return new ActivitySelectAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTCITY: {
        if ("layout/activity_select_city_0".equals(tag)) {
          return new ActivitySelectCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_city is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTCOUNTRY: {
        if ("layout/activity_select_country_0".equals(tag)) {
          return new ActivitySelectCountryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_country is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTPREMIUM: {
        if ("layout/activity_select_premium_0".equals(tag)) {
          return new ActivitySelectPremiumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_premium is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTATISTIC: {
        if ("layout/activity_statistic_0".equals(tag)) {
          return new ActivityStatisticBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_statistic is invalid. Received: " + tag);
      }
      // Numbers 21 to 34 cover the adapter layouts. The tag rule applies to each layout
      // separately, so a row view carrying another layout's tag is rejected here even when both
      // layouts bind similar data.
      case  LAYOUT_ADAPTERCITIESROW: {
        if ("layout/adapter_cities_row_0".equals(tag)) {
          return new AdapterCitiesRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_cities_row is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERCOUNTRIESROW: {
        if ("layout/adapter_countries_row_0".equals(tag)) {
          return new AdapterCountriesRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_countries_row is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTEREDITABLEREADINGSROW: {
        if ("layout/adapter_editable_readings_row_0".equals(tag)) {
          return new AdapterEditableReadingsRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_editable_readings_row is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERHOUSESROW: {
        if ("layout/adapter_houses_row_0".equals(tag)) {
          return new AdapterHousesRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_houses_row is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERMETERSROW: {
        if ("layout/adapter_meters_row_0".equals(tag)) {
          return new AdapterMetersRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_meters_row is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERNAVHOUSE: {
        if ("layout/adapter_nav_house_0".equals(tag)) {
          return new AdapterNavHouseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_nav_house is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERREADINGSHEADER: {
        if ("layout/adapter_readings_header_0".equals(tag)) {
          return new AdapterReadingsHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_readings_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERREADONLYREADINGSROW: {
        if ("layout/adapter_readonly_readings_row_0".equals(tag)) {
          return new AdapterReadonlyReadingsRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_readonly_readings_row is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERRECEPIENTMETERSROW: {
        if ("layout/adapter_recepient_meters_row_0".equals(tag)) {
          return new AdapterRecepientMetersRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_recepient_meters_row is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERRECEPIENTSROW: {
        if ("layout/adapter_recepients_row_0".equals(tag)) {
          return new AdapterRecepientsRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_recepients_row is invalid. Received: " + tag);
      }
      // adapter_rgkh_section_header and adapter_rgkh_section_item are distinct layouts, numbered
      // 31 and 32, with distinct tags and binding classes. A view tagged with one of them is
      // rejected under the other's number.
      case  LAYOUT_ADAPTERRGKHSECTIONHEADER: {
        if ("layout/adapter_rgkh_section_header_0".equals(tag)) {
          return new AdapterRgkhSectionHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_rgkh_section_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERRGKHSECTIONITEM: {
        if ("layout/adapter_rgkh_section_item_0".equals(tag)) {
          return new AdapterRgkhSectionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_rgkh_section_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERROWRECIPIENTMETERS: {
        if ("layout/adapter_row_recipient_meters_0".equals(tag)) {
          return new AdapterRowRecipientMetersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_row_recipient_meters is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERSTATISTICSBYMONTH: {
        if ("layout/adapter_statistics_by_month_0".equals(tag)) {
          return new AdapterStatisticsByMonthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_statistics_by_month is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTSETTINGSBUTTON: {
        if ("layout/component_settings_button_0".equals(tag)) {
          return new ComponentSettingsButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_settings_button is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTBUTTONROW: {
        if ("layout/content_button_row_0".equals(tag)) {
          return new ContentButtonRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_button_row is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTDATEPERIODFORREADINGS: {
        if ("layout/content_date_period_for_readings_0".equals(tag)) {
          return new ContentDatePeriodForReadingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_date_period_for_readings is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTEDITREADING: {
        if ("layout/content_edit_reading_0".equals(tag)) {
          return new ContentEditReadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_edit_reading is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTEMPTYLIST: {
        if ("layout/content_empty_list_0".equals(tag)) {
          return new ContentEmptyListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_empty_list is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTHOMEMETERHEADER: {
        if ("layout/content_home_meter_header_0".equals(tag)) {
          return new ContentHomeMeterHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_home_meter_header is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTHOMEMETERVALUE: {
        if ("layout/content_home_meter_value_0".equals(tag)) {
          return new ContentHomeMeterValueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_home_meter_value is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTLEFTDRAWER: {
        if ("layout/content_left_drawer_0".equals(tag)) {
          return new ContentLeftDrawerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_left_drawer is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTREGISTER: {
        if ("layout/content_register_0".equals(tag)) {
          return new ContentRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_register is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTSERVICESEXPENSESSUMMARY: {
        if ("layout/content_services_expenses_summary_0".equals(tag)) {
          return new ContentServicesExpensesSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_services_expenses_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFIRSTAUTH: {
        if ("layout/dialog_first_auth_0".equals(tag)) {
          return new DialogFirstAuthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_first_auth is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGRECOVERYPASSWORD: {
        if ("layout/dialog_recovery_password_0".equals(tag)) {
          return new DialogRecoveryPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_recovery_password is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELECTMETERTYPE: {
        if ("layout/dialog_select_meter_type_0".equals(tag)) {
          return new DialogSelectMeterTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_meter_type is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELECTMETERTYPEROW: {
        if ("layout/dialog_select_meter_type_row_0".equals(tag)) {
          return new DialogSelectMeterTypeRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_meter_type_row is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDTARIFF: {
        if ("layout/fragment_add_tariff_0".equals(tag)) {
          return new FragmentAddTariffBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_tariff is invalid. Received: " + tag);
      }
      // Last case of this helper, number 50. Numbers from 51 upward never reach this switch,
      // because getDataBinder routes them to internalGetViewDataBinding1.
      case  LAYOUT_FRAGMENTEDITSERVICE: {
        if ("layout/fragment_edit_service_0".equals(tag)) {
          return new FragmentEditServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_service is invalid. Received: " + tag);
      }
    }
    // Reached only for a number in 1 to 50 that has no case. With the current constants every such
    // number has one, so each call either returns a binding or throws.
    return null;
  }

  /**
   * Serves local numbers 51 to 77, under the same tag rule as the first helper: build the binding
   * on an exact string match, throw otherwise.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Example: R.layout.fragment_expenses maps to 51, and (51 - 1) / 50 = 1 brings the call
      // here, to the first case of this helper.
      case  LAYOUT_FRAGMENTEXPENSES: {
        if ("layout/fragment_expenses_0".equals(tag)) {
          return new FragmentExpensesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_expenses is invalid. Received: " + tag);
      }
      // Continuing the fragment_home example: number 52 matches here, and only the tag
      // "layout/fragment_home_0" produces a FragmentHomeBindingImpl.
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEHOUSE: {
        if ("layout/fragment_home_house_0".equals(tag)) {
          return new FragmentHomeHouseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_house is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEMANAGEMENTORGANIZATION: {
        if ("layout/fragment_home_management_organization_0".equals(tag)) {
          return new FragmentHomeManagementOrganizationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_management_organization is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEMETER: {
        if ("layout/fragment_home_meter_0".equals(tag)) {
          return new FragmentHomeMeterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_meter is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEMETERS: {
        if ("layout/fragment_home_meters_0".equals(tag)) {
          return new FragmentHomeMetersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_meters is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMERECEPIENTS: {
        if ("layout/fragment_home_recepients_0".equals(tag)) {
          return new FragmentHomeRecepientsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_recepients is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMESELECT: {
        if ("layout/fragment_home_select_0".equals(tag)) {
          return new FragmentHomeSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_select is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMESUMMARY: {
        if ("layout/fragment_home_summary_0".equals(tag)) {
          return new FragmentHomeSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMETERSEMPTY: {
        if ("layout/fragment_meters_empty_0".equals(tag)) {
          return new FragmentMetersEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_meters_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMETERSHOUSEEMPTY: {
        if ("layout/fragment_meters_house_empty_0".equals(tag)) {
          return new FragmentMetersHouseEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_meters_house_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECEPIENTSROW: {
        if ("layout/fragment_recepients_row_0".equals(tag)) {
          return new FragmentRecepientsRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recepients_row is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECIPIENT: {
        if ("layout/fragment_recipient_0".equals(tag)) {
          return new FragmentRecipientBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recipient is invalid. Received: " + tag);
      }
      // fragment_recipient_meter_template (64) and fragment_recipient_template (66) are separate
      // layouts whose tags differ only by "meter_". Mixing up the id and the inflated view throws
      // here instead of building the wrong binding class.
      case  LAYOUT_FRAGMENTRECIPIENTMETERTEMPLATE: {
        if ("layout/fragment_recipient_meter_template_0".equals(tag)) {
          return new FragmentRecipientMeterTemplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recipient_meter_template is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECIPIENTMETERS: {
        if ("layout/fragment_recipient_meters_0".equals(tag)) {
          return new FragmentRecipientMetersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recipient_meters is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECIPIENTTEMPLATE: {
        if ("layout/fragment_recipient_template_0".equals(tag)) {
          return new FragmentRecipientTemplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recipient_template is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECIPIENTSLIST: {
        if ("layout/fragment_recipients_list_0".equals(tag)) {
          return new FragmentRecipientsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recipients_list is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEEDITREADINGBUTTONS: {
        if ("layout/include_edit_reading_buttons_0".equals(tag)) {
          return new IncludeEditReadingButtonsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_edit_reading_buttons is invalid. Received: " + tag);
      }
      case  LAYOUT_METERSVIEWSTUBVIEWPAGER: {
        if ("layout/meters_viewstub_viewpager_0".equals(tag)) {
          return new MetersViewstubViewpagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for meters_viewstub_viewpager is invalid. Received: " + tag);
      }
      case  LAYOUT_NAVHEADER: {
        if ("layout/nav_header_0".equals(tag)) {
          return new NavHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nav_header is invalid. Received: " + tag);
      }
      case  LAYOUT_NAVHEADERHOUSESROW: {
        if ("layout/nav_header_houses_row_0".equals(tag)) {
          return new NavHeaderHousesRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nav_header_houses_row is invalid. Received: " + tag);
      }
      case  LAYOUT_READINGDATE: {
        if ("layout/reading_date_0".equals(tag)) {
          return new ReadingDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reading_date is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWABOUTPREMIUM: {
        if ("layout/row_about_premium_0".equals(tag)) {
          return new RowAboutPremiumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_about_premium is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWADDRESS: {
        if ("layout/row_address_0".equals(tag)) {
          return new RowAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWHOMESUMMARYMETER: {
        if ("layout/row_home_summary_meter_0".equals(tag)) {
          return new RowHomeSummaryMeterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_home_summary_meter is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWTARIFFEDIT: {
        if ("layout/row_tariff_edit_0".equals(tag)) {
          return new RowTariffEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_tariff_edit is invalid. Received: " + tag);
      }
      // Number 77, the last layout. A new layout would take 78 and still land in this helper,
      // since (78 - 1) / 50 = 1, and that holds up to number 100.
      case  LAYOUT_SPINNERMETERRESOURCEITEM: {
        if ("layout/spinner_meter_resource_item_0".equals(tag)) {
          return new SpinnerMeterResourceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for spinner_meter_resource_item is invalid. Received: " + tag);
      }
    }
    // Reached only for a number from 51 to 100 that has no case, currently 78 to 100.
    // getDataBinder cannot produce those numbers, because no constant above 77 is put into the
    // lookup table.
    return null;
  }

  /**
   * Holds the binding variable names indexed by id. Because it is a nested class, its table is
   * built only when convertBrIdToString first runs, not when DataBinderMapperImpl itself is
   * initialised.
   */
  private static class InnerBrLookup {
    /**
     * Presized to the 35 ids from 0 through 34.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(35);

    static {
      // Id 0 is "_all" and sits before the variable names. Ids 1 to 34 follow the alphabetical
      // order of the names, from "caption" to "vm".
      sKeys.put(0, "_all");
      sKeys.put(1, "caption");
      sKeys.put(2, "currYear");
      sKeys.put(3, "currYearValue");
      sKeys.put(4, "date");
      sKeys.put(5, "entry");
      sKeys.put(6, "handler");
      sKeys.put(7, "handlers");
      sKeys.put(8, "header");
      sKeys.put(9, "house");
      sKeys.put(10, "houses");
      sKeys.put(11, "icon");
      sKeys.put(12, "isInitial");
      sKeys.put(13, "isPremium");
      sKeys.put(14, "item");
      sKeys.put(15, "lastSyncMessage");
      sKeys.put(16, "loginName");
      sKeys.put(17, "meter");
      sKeys.put(18, "model");
      sKeys.put(19, "monthName");
      sKeys.put(20, "name");
      sKeys.put(21, "needSync");
      sKeys.put(22, "onClick");
      sKeys.put(23, "prevYear");
      sKeys.put(24, "prevYearValue");
      sKeys.put(25, "reading");
      sKeys.put(26, "readingItems");
      sKeys.put(27, "recepient");
      sKeys.put(28, "subCaption");
      sKeys.put(29, "template");
      sKeys.put(30, "user");
      sKeys.put(31, "value");
      sKeys.put(32, "view");
      sKeys.put(33, "visibility");
      // 34 is the largest id. Any larger id, or a negative one, has no entry, so
      // convertBrIdToString returns null for it.
      sKeys.put(34, "vm");
    }
  }

  /**
   * Holds the tag-string to R.layout map used by getLayoutId. Because it is a nested class, the
   * map is filled only when getLayoutId first gets a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Presized for the 77 entries put by the static block below. The shown code reads the map only
     * through get after that block has run.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(77);

    static {
      // Each key is exactly the string that the matching switch case compares the tag against, and
      // each value is the same R.layout id that INTERNAL_LAYOUT_ID_LOOKUP maps to that layout's
      // number. A key spelled differently from its case literal would map to a layout whose
      // binding then rejects that very tag.
      sKeys.put("layout/activity_about_premium_0", R.layout.activity_about_premium);
      sKeys.put("layout/activity_edit_formula_0", R.layout.activity_edit_formula);
      sKeys.put("layout/activity_house_0", R.layout.activity_house);
      sKeys.put("layout/activity_houses_0", R.layout.activity_houses);
      sKeys.put("layout/activity_houses_row_0", R.layout.activity_houses_row);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_meter_0", R.layout.activity_meter);
      sKeys.put("layout/activity_meters_0", R.layout.activity_meters);
      sKeys.put("layout/activity_profile_0", R.layout.activity_profile);
      sKeys.put("layout/activity_readings_0", R.layout.activity_readings);
      sKeys.put("layout/activity_recepient_meters_0", R.layout.activity_recepient_meters);
      sKeys.put("layout/activity_recipients_0", R.layout.activity_recipients);
      sKeys.put("layout/activity_recover_password_0", R.layout.activity_recover_password);
      sKeys.put("layout/activity_select_address_0", R.layout.activity_select_address);
      sKeys.put("layout/activity_select_city_0", R.layout.activity_select_city);
      sKeys.put("layout/activity_select_country_0", R.layout.activity_select_country);
      sKeys.put("layout/activity_select_premium_0", R.layout.activity_select_premium);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_statistic_0", R.layout.activity_statistic);
      sKeys.put("layout/adapter_cities_row_0", R.layout.adapter_cities_row);
      sKeys.put("layout/adapter_countries_row_0", R.layout.adapter_countries_row);
      sKeys.put("layout/adapter_editable_readings_row_0", R.layout.adapter_editable_readings_row);
      sKeys.put("layout/adapter_houses_row_0", R.layout.adapter_houses_row);
      sKeys.put("layout/adapter_meters_row_0", R.layout.adapter_meters_row);
      sKeys.put("layout/adapter_nav_house_0", R.layout.adapter_nav_house);
      sKeys.put("layout/adapter_readings_header_0", R.layout.adapter_readings_header);
      sKeys.put("layout/adapter_readonly_readings_row_0", R.layout.adapter_readonly_readings_row);
      sKeys.put("layout/adapter_recepient_meters_row_0", R.layout.adapter_recepient_meters_row);
      sKeys.put("layout/adapter_recepients_row_0", R.layout.adapter_recepients_row);
      sKeys.put("layout/adapter_rgkh_section_header_0", R.layout.adapter_rgkh_section_header);
      sKeys.put("layout/adapter_rgkh_section_item_0", R.layout.adapter_rgkh_section_item);
      sKeys.put("layout/adapter_row_recipient_meters_0", R.layout.adapter_row_recipient_meters);
      sKeys.put("layout/adapter_statistics_by_month_0", R.layout.adapter_statistics_by_month);
      sKeys.put("layout/component_settings_button_0", R.layout.component_settings_button);
      sKeys.put("layout/content_button_row_0", R.layout.content_button_row);
      sKeys.put("layout/content_date_period_for_readings_0", R.layout.content_date_period_for_readings);
      sKeys.put("layout/content_edit_reading_0", R.layout.content_edit_reading);
      sKeys.put("layout/content_empty_list_0", R.layout.content_empty_list);
      sKeys.put("layout/content_home_meter_header_0", R.layout.content_home_meter_header);
      sKeys.put("layout/content_home_meter_value_0", R.layout.content_home_meter_value);
      sKeys.put("layout/content_left_drawer_0", R.layout.content_left_drawer);
      sKeys.put("layout/content_register_0", R.layout.content_register);
      sKeys.put("layout/content_services_expenses_summary_0", R.layout.content_services_expenses_summary);
      sKeys.put("layout/dialog_first_auth_0", R.layout.dialog_first_auth);
      sKeys.put("layout/dialog_recovery_password_0", R.layout.dialog_recovery_password);
      sKeys.put("layout/dialog_select_meter_type_0", R.layout.dialog_select_meter_type);
      sKeys.put("layout/dialog_select_meter_type_row_0", R.layout.dialog_select_meter_type_row);
      sKeys.put("layout/fragment_add_tariff_0", R.layout.fragment_add_tariff);
      sKeys.put("layout/fragment_edit_service_0", R.layout.fragment_edit_service);
      sKeys.put("layout/fragment_expenses_0", R.layout.fragment_expenses);
      // Round trip: getLayoutId("layout/fragment_home_0") returns R.layout.fragment_home.
      // getDataBinder turns that id into 52 and routes it to the second helper, where the same
      // string passes the tag check.
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_home_house_0", R.layout.fragment_home_house);
      sKeys.put("layout/fragment_home_management_organization_0", R.layout.fragment_home_management_organization);
      sKeys.put("layout/fragment_home_meter_0", R.layout.fragment_home_meter);
      sKeys.put("layout/fragment_home_meters_0", R.layout.fragment_home_meters);
      sKeys.put("layout/fragment_home_recepients_0", R.layout.fragment_home_recepients);
      sKeys.put("layout/fragment_home_select_0", R.layout.fragment_home_select);
      sKeys.put("layout/fragment_home_summary_0", R.layout.fragment_home_summary);
      sKeys.put("layout/fragment_meters_empty_0", R.layout.fragment_meters_empty);
      sKeys.put("layout/fragment_meters_house_empty_0", R.layout.fragment_meters_house_empty);
      sKeys.put("layout/fragment_recepients_row_0", R.layout.fragment_recepients_row);
      sKeys.put("layout/fragment_recipient_0", R.layout.fragment_recipient);
      sKeys.put("layout/fragment_recipient_meter_template_0", R.layout.fragment_recipient_meter_template);
      // Maps to fragment_recipient_meters, local number 65. Like every entry here, its value is
      // the R.layout id, not the local number, so the swapped declaration order of 64 and 65 has
      // no effect on this map.
      sKeys.put("layout/fragment_recipient_meters_0", R.layout.fragment_recipient_meters);
      sKeys.put("layout/fragment_recipient_template_0", R.layout.fragment_recipient_template);
      sKeys.put("layout/fragment_recipients_list_0", R.layout.fragment_recipients_list);
      sKeys.put("layout/include_edit_reading_buttons_0", R.layout.include_edit_reading_buttons);
      sKeys.put("layout/meters_viewstub_viewpager_0", R.layout.meters_viewstub_viewpager);
      sKeys.put("layout/nav_header_0", R.layout.nav_header);
      sKeys.put("layout/nav_header_houses_row_0", R.layout.nav_header_houses_row);
      sKeys.put("layout/reading_date_0", R.layout.reading_date);
      sKeys.put("layout/row_about_premium_0", R.layout.row_about_premium);
      sKeys.put("layout/row_address_0", R.layout.row_address);
      sKeys.put("layout/row_home_summary_meter_0", R.layout.row_home_summary_meter);
      sKeys.put("layout/row_tariff_edit_0", R.layout.row_tariff_edit);
      // Last of the 77 entries. Each tag string appears once, so no put overwrites an earlier key
      // and the map ends with one entry per layout.
      sKeys.put("layout/spinner_meter_resource_item_0", R.layout.spinner_meter_resource_item);
    }
  }
}
