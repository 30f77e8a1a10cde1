/*
 * Connects each data-binding layout of the app to its generated binding class, and translates
 * between layout tag strings, layout resource ids and binding variable ids. A layout resource id
 * is first reduced through INTERNAL_LAYOUT_ID_LOOKUP to a local number from 1 to 26. getDataBinder
 * then switches on that number and checks the root view's tag against the expected
 * "layout/<name>_0" string before it constructs the binding. getLayoutId goes the other way, from
 * tag string to resource id, and convertBrIdToString turns ids 0 to 4 back into the names BR gives
 * them. collectDependencies hands two further library mappers to the data-binding framework, and
 * the constants, both lookup tables and the switch must list the same layouts, or that layout gets
 * null or 0 back.
 */
package com.telmemex.universal;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telmemex.universal.databinding.ActivityAirBindingImpl;
import com.telmemex.universal.databinding.ActivityBrandBindingImpl;
import com.telmemex.universal.databinding.ActivityControlBindingImpl;
import com.telmemex.universal.databinding.ActivityDrawingBindingImpl;
import com.telmemex.universal.databinding.ActivityFanBindingImpl;
import com.telmemex.universal.databinding.ActivityLauncherBindingImpl;
import com.telmemex.universal.databinding.ActivityLocalScreenBindingImpl;
import com.telmemex.universal.databinding.ActivityMainBindingImpl;
import com.telmemex.universal.databinding.ActivityMyBindingImpl;
import com.telmemex.universal.databinding.ActivityPdfSelectBindingImpl;
import com.telmemex.universal.databinding.ActivityPrintBindingImpl;
import com.telmemex.universal.databinding.ActivityPrintDetailBindingImpl;
import com.telmemex.universal.databinding.ActivityReceiveBindingImpl;
import com.telmemex.universal.databinding.ActivityRemoteBindingImpl;
import com.telmemex.universal.databinding.ActivityScreenBindingImpl;
import com.telmemex.universal.databinding.ActivityScreenHistoryBindingImpl;
import com.telmemex.universal.databinding.ActivitySendBindingImpl;
import com.telmemex.universal.databinding.ActivityTestingBindingImpl;
import com.telmemex.universal.databinding.ActivityTransferBindingImpl;
import com.telmemex.universal.databinding.ActivityTransferSelectBindingImpl;
import com.telmemex.universal.databinding.ActivityTvBindingImpl;
import com.telmemex.universal.databinding.ActivityVipBindingImpl;
import com.telmemex.universal.databinding.ActivityVipPayBindingImpl;
import com.telmemex.universal.databinding.ItemDevicesBindingImpl;
import com.telmemex.universal.databinding.ItemMedialBindingImpl;
import com.telmemex.universal.databinding.PopupWindowDevicesSearchBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every table it reads is static and is filled once, when the class or
 * one of its nested holders is initialised.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local numbers run from 1 to 26 with no gaps, and none may be 0, because SparseIntArray.get
     * returns 0 for an absent key and getDataBinder treats 0 as an unknown layout.
     */
    private static final int LAYOUT_ACTIVITYAIR = 1;
    private static final int LAYOUT_ACTIVITYBRAND = 2;
    private static final int LAYOUT_ACTIVITYCONTROL = 3;
    private static final int LAYOUT_ACTIVITYDRAWING = 4;
    private static final int LAYOUT_ACTIVITYFAN = 5;
    private static final int LAYOUT_ACTIVITYLAUNCHER = 6;
    private static final int LAYOUT_ACTIVITYLOCALSCREEN = 7;
    private static final int LAYOUT_ACTIVITYMAIN = 8;
    private static final int LAYOUT_ACTIVITYMY = 9;
    private static final int LAYOUT_ACTIVITYPDFSELECT = 10;
    private static final int LAYOUT_ACTIVITYPRINT = 11;
    private static final int LAYOUT_ACTIVITYPRINTDETAIL = 12;
    private static final int LAYOUT_ACTIVITYRECEIVE = 13;
    private static final int LAYOUT_ACTIVITYREMOTE = 14;
    private static final int LAYOUT_ACTIVITYSCREEN = 15;
    private static final int LAYOUT_ACTIVITYSCREENHISTORY = 16;
    private static final int LAYOUT_ACTIVITYSEND = 17;
    private static final int LAYOUT_ACTIVITYTESTING = 18;
    private static final int LAYOUT_ACTIVITYTRANSFER = 19;
    private static final int LAYOUT_ACTIVITYTRANSFERSELECT = 20;
    private static final int LAYOUT_ACTIVITYTV = 21;
    private static final int LAYOUT_ACTIVITYVIP = 22;
    private static final int LAYOUT_ACTIVITYVIPPAY = 23;
    private static final int LAYOUT_ITEMDEVICES = 24;
    private static final int LAYOUT_ITEMMEDIAL = 25;
    private static final int LAYOUT_POPUPWINDOWDEVICESSEARCH = 26;
    /**
     * Keyed by R.layout resource id and valued by the matching local number above, so the switches
     * work on the constants declared in this class rather than on resource ids.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(26);

    static {
        // Each put pairs one layout with its constant; a layout listed here but lacking a case in
        // the switch would fall through and get null.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_air, LAYOUT_ACTIVITYAIR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_brand, LAYOUT_ACTIVITYBRAND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_control, LAYOUT_ACTIVITYCONTROL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_drawing, LAYOUT_ACTIVITYDRAWING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fan, LAYOUT_ACTIVITYFAN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_local_screen, LAYOUT_ACTIVITYLOCALSCREEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my, LAYOUT_ACTIVITYMY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pdf_select, LAYOUT_ACTIVITYPDFSELECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_print, LAYOUT_ACTIVITYPRINT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_print_detail, LAYOUT_ACTIVITYPRINTDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_receive, LAYOUT_ACTIVITYRECEIVE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_remote, LAYOUT_ACTIVITYREMOTE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_screen, LAYOUT_ACTIVITYSCREEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_screen_history, LAYOUT_ACTIVITYSCREENHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_send, LAYOUT_ACTIVITYSEND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_testing, LAYOUT_ACTIVITYTESTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transfer, LAYOUT_ACTIVITYTRANSFER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transfer_select, LAYOUT_ACTIVITYTRANSFERSELECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tv, LAYOUT_ACTIVITYTV);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip, LAYOUT_ACTIVITYVIP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_pay, LAYOUT_ACTIVITYVIPPAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_devices, LAYOUT_ITEMDEVICES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_medial, LAYOUT_ITEMMEDIAL);
        // The last entry fills the initial capacity of 26 exactly; more would make the array grow.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_window_devices_search, LAYOUT_POPUPWINDOWDEVICESSEARCH);
    }

    /**
     * Builds the binding for a layout inflated as a single root view. Example: for
     * R.layout.activity_fan the lookup yields 5 and case LAYOUT_ACTIVITYFAN matches. A root tagged
     * "layout/activity_fan_0" then produces an ActivityFanBindingImpl, while the same root tagged
     * "layout/activity_air_0" throws IllegalArgumentException.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An id never registered in the table comes back as 0, which skips every check and goes
        // straight to the final null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // A positive value is always one of the 26 constants, and each of them has a case that
        // either returns or throws.
        if (localizedLayoutId > 0) {
            // The tag on the layout's root records which layout file produced the view. It is
            // checked before the switch, so an untagged root of any registered layout fails here
            // with a generic message rather than a layout-specific one.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every case keeps the same rule: the tag must be exactly the "layout/<name>_0" string
            // for that layout, otherwise it throws IllegalArgumentException naming the layout and
            // the received tag. Because equals is called on the string constant, a tag that is not
            // a String never matches and also throws.
            switch (localizedLayoutId) {
                case LAYOUT_ACTIVITYAIR: {
                    if ("layout/activity_air_0".equals(tag)) {
                        return new ActivityAirBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_air is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYBRAND: {
                    if ("layout/activity_brand_0".equals(tag)) {
                        return new ActivityBrandBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_brand is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYCONTROL: {
                    if ("layout/activity_control_0".equals(tag)) {
                        return new ActivityControlBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_control is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYDRAWING: {
                    if ("layout/activity_drawing_0".equals(tag)) {
                        return new ActivityDrawingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_drawing is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYFAN: {
                    if ("layout/activity_fan_0".equals(tag)) {
                        return new ActivityFanBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_fan is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYLAUNCHER: {
                    if ("layout/activity_launcher_0".equals(tag)) {
                        return new ActivityLauncherBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYLOCALSCREEN: {
                    if ("layout/activity_local_screen_0".equals(tag)) {
                        return new ActivityLocalScreenBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_local_screen is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYMAIN: {
                    if ("layout/activity_main_0".equals(tag)) {
                        return new ActivityMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYMY: {
                    if ("layout/activity_my_0".equals(tag)) {
                        return new ActivityMyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_my is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYPDFSELECT: {
                    if ("layout/activity_pdf_select_0".equals(tag)) {
                        return new ActivityPdfSelectBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_pdf_select is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYPRINT: {
                    if ("layout/activity_print_0".equals(tag)) {
                        return new ActivityPrintBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_print is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYPRINTDETAIL: {
                    if ("layout/activity_print_detail_0".equals(tag)) {
                        return new ActivityPrintDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_print_detail is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYRECEIVE: {
                    if ("layout/activity_receive_0".equals(tag)) {
                        return new ActivityReceiveBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_receive is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYREMOTE: {
                    if ("layout/activity_remote_0".equals(tag)) {
                        return new ActivityRemoteBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_remote is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYSCREEN: {
                    if ("layout/activity_screen_0".equals(tag)) {
                        return new ActivityScreenBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_screen is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYSCREENHISTORY: {
                    if ("layout/activity_screen_history_0".equals(tag)) {
                        return new ActivityScreenHistoryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_screen_history is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYSEND: {
                    if ("layout/activity_send_0".equals(tag)) {
                        return new ActivitySendBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_send is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYTESTING: {
                    if ("layout/activity_testing_0".equals(tag)) {
                        return new ActivityTestingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_testing is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYTRANSFER: {
                    if ("layout/activity_transfer_0".equals(tag)) {
                        return new ActivityTransferBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_transfer is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYTRANSFERSELECT: {
                    if ("layout/activity_transfer_select_0".equals(tag)) {
                        return new ActivityTransferSelectBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_transfer_select is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYTV: {
                    if ("layout/activity_tv_0".equals(tag)) {
                        return new ActivityTvBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_tv is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYVIP: {
                    if ("layout/activity_vip_0".equals(tag)) {
                        return new ActivityVipBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_vip is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYVIPPAY: {
                    if ("layout/activity_vip_pay_0".equals(tag)) {
                        return new ActivityVipPayBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_vip_pay is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMDEVICES: {
                    if ("layout/item_devices_0".equals(tag)) {
                        return new ItemDevicesBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_devices is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMMEDIAL: {
                    if ("layout/item_medial_0".equals(tag)) {
                        return new ItemMedialBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_medial is invalid. Received: " + tag);
                }
                case LAYOUT_POPUPWINDOWDEVICESSEARCH: {
                    if ("layout/popup_window_devices_search_0".equals(tag)) {
                        return new PopupWindowDevicesSearchBindingImpl(component, view);
                    }
                    // Reaching this throw means the root was tagged for a different layout than
                    // the id passed in.
                    throw new IllegalArgumentException("The tag for popup_window_devices_search is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when layoutId is absent from INTERNAL_LAYOUT_ID_LOOKUP.
        return null;
    }

    /**
     * Variant for layouts whose binding spans several root views. It returns null for a null or
     * empty array, and otherwise reads only the first view's tag.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if (views == null || views.length == 0) {
            return null;
        }
        // Uses the same id reduction as the single-view method; an unknown id returns null without
        // touching the views.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only views[0] must carry a tag, and for a registered layout a missing tag throws
            // RuntimeException even though no binding follows.
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // The switch has no cases, so for a registered layout whose first view is tagged, the
            // method still ends in null.
            switch (localizedLayoutId) {
            }
        }
        return null;
    }

    /**
     * Maps a root-view tag string back to its R.layout id. A null tag returns 0 before the map is
     * touched. Any tag not listed, such as "layout/item_devices_1", also returns 0, while
     * "layout/item_devices_0" returns R.layout.item_devices.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // This lookup does not check that the layout also has a case in getDataBinder; the two
        // tables agree only because both list the same 26 layouts.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // Unboxing happens only for a found value, so an absent key returns 0 instead of raising a
        // NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Turns a bindable variable id into its name. Ids 0 to 4 give the names BR declares for those
     * numbers, and any other id yields null, which is what SparseArray.get returns for an absent
     * key.
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Returns a new list on each call holding two other mappers: the data-binding library's base
     * adapters mapper and one from a shared library package. The capacity of 2 matches the two
     * adds.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.viterbi.common.DataBinderMapperImpl());
        return result;
    }

    /**
     * As a static nested class, this holder is initialised, and its table filled, only when
     * convertBrIdToString first reads sKeys, not when the outer class loads.
     */
    private static class InnerBrLookup {
        /**
         * Keys 0 to 4 must stay equal to the BR constants of the same names; a renumbered BR field
         * would otherwise be reported under the wrong name or as null.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(5);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "device");
            sKeys.put(2, "fileEntity");
            sKeys.put(3, "isSelected");
            sKeys.put(4, "onClickListener");
        }
    }

    /**
     * Holder for the reverse table used by getLayoutId. Like InnerBrLookup, it is filled on the
     * first read of sKeys rather than when the outer class loads.
     */
    private static class InnerLayoutIdLookup {
        /**
         * Keys are the exact root-view tags the switch in getDataBinder compares against, so each
         * string here must match the one in the corresponding case.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(26);

        static {
            sKeys.put("layout/activity_air_0", R.layout.activity_air);
            sKeys.put("layout/activity_brand_0", R.layout.activity_brand);
            sKeys.put("layout/activity_control_0", R.layout.activity_control);
            sKeys.put("layout/activity_drawing_0", R.layout.activity_drawing);
            sKeys.put("layout/activity_fan_0", R.layout.activity_fan);
            sKeys.put("layout/activity_launcher_0", R.layout.activity_launcher);
            sKeys.put("layout/activity_local_screen_0", R.layout.activity_local_screen);
            sKeys.put("layout/activity_main_0", R.layout.activity_main);
            sKeys.put("layout/activity_my_0", R.layout.activity_my);
            sKeys.put("layout/activity_pdf_select_0", R.layout.activity_pdf_select);
            sKeys.put("layout/activity_print_0", R.layout.activity_print);
            sKeys.put("layout/activity_print_detail_0", R.layout.activity_print_detail);
            sKeys.put("layout/activity_receive_0", R.layout.activity_receive);
            sKeys.put("layout/activity_remote_0", R.layout.activity_remote);
            sKeys.put("layout/activity_screen_0", R.layout.activity_screen);
            sKeys.put("layout/activity_screen_history_0", R.layout.activity_screen_history);
            sKeys.put("layout/activity_send_0", R.layout.activity_send);
            sKeys.put("layout/activity_testing_0", R.layout.activity_testing);
            sKeys.put("layout/activity_transfer_0", R.layout.activity_transfer);
            sKeys.put("layout/activity_transfer_select_0", R.layout.activity_transfer_select);
            sKeys.put("layout/activity_tv_0", R.layout.activity_tv);
            sKeys.put("layout/activity_vip_0", R.layout.activity_vip);
            sKeys.put("layout/activity_vip_pay_0", R.layout.activity_vip_pay);
            sKeys.put("layout/item_devices_0", R.layout.item_devices);
            sKeys.put("layout/item_medial_0", R.layout.item_medial);
            sKeys.put("layout/popup_window_devices_search_0", R.layout.popup_window_devices_search);
        }
    }
}
