/*
 * Maps this app's 41 Android layout resource ids and view tags to data binding objects.
 * getDataBinder turns a resource id into a small local number through INTERNAL_LAYOUT_ID_LOOKUP.
 * It then checks the root view's tag against the one string expected for that layout and
 * constructs the matching binding class. getLayoutId runs the other way, from a tag string back to
 * the resource id, and convertBrIdToString turns a small binding-variable index into its name;
 * both read holder tables that are built on first use. The constants, the lookup table, the switch
 * cases and the tag table must all list the same layouts under the same names.
 */
package brite.pandoraBox;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import brite.pandoraBox.databinding.ActMainLayoutBindingImpl;
import brite.pandoraBox.databinding.DialogFrmReportBindingImpl;
import brite.pandoraBox.databinding.FrmCommentTopicBindingImpl;
import brite.pandoraBox.databinding.FrmConfirmInfomationCommentBindingImpl;
import brite.pandoraBox.databinding.FrmConfirmInfomationTopicBindingImpl;
import brite.pandoraBox.databinding.FrmCreateCommentBindingImpl;
import brite.pandoraBox.databinding.FrmDetailTopicBindingImpl;
import brite.pandoraBox.databinding.FrmFinnishCreateCommentBindingImpl;
import brite.pandoraBox.databinding.FrmFinnishPostTopicBindingImpl;
import brite.pandoraBox.databinding.FrmHiddenTopicBindingImpl;
import brite.pandoraBox.databinding.FrmHideWordBindingImpl;
import brite.pandoraBox.databinding.FrmHomeBindingImpl;
import brite.pandoraBox.databinding.FrmImagesBindingImpl;
import brite.pandoraBox.databinding.FrmInputInfomationTopicBindingImpl;
import brite.pandoraBox.databinding.FrmInputNewCommentBindingImpl;
import brite.pandoraBox.databinding.FrmListCategoryBindingImpl;
import brite.pandoraBox.databinding.FrmMakeTopicBindingImpl;
import brite.pandoraBox.databinding.FrmMakeTopicInputBindingImpl;
import brite.pandoraBox.databinding.FrmMyCommentBindingImpl;
import brite.pandoraBox.databinding.FrmMyFavouriteBindingImpl;
import brite.pandoraBox.databinding.FrmMyTopicBindingImpl;
import brite.pandoraBox.databinding.FrmMypageBindingImpl;
import brite.pandoraBox.databinding.FrmMypageNavBindingImpl;
import brite.pandoraBox.databinding.FrmNewsBindingImpl;
import brite.pandoraBox.databinding.FrmNotificationsBindingImpl;
import brite.pandoraBox.databinding.FrmPreMakeTopicBindingImpl;
import brite.pandoraBox.databinding.FrmRankingBindingImpl;
import brite.pandoraBox.databinding.FrmSearchNavBindingImpl;
import brite.pandoraBox.databinding.FrmSearchTopicBindingImpl;
import brite.pandoraBox.databinding.FrmSettingBindingImpl;
import brite.pandoraBox.databinding.FrmWebViewBindingImpl;
import brite.pandoraBox.databinding.FrmWelcomeBindingImpl;
import brite.pandoraBox.databinding.ItemCategoryBindingImpl;
import brite.pandoraBox.databinding.ItemHiddenTopicBindingImpl;
import brite.pandoraBox.databinding.ItemLayoutCommentTopicBindingImpl;
import brite.pandoraBox.databinding.ItemLayoutRankingBindingImpl;
import brite.pandoraBox.databinding.ItemNativeadBindingImpl;
import brite.pandoraBox.databinding.ItemPageSelectBindingImpl;
import brite.pandoraBox.databinding.ItemPreviewImageBindingImpl;
import brite.pandoraBox.databinding.ItemReportBindingImpl;
import brite.pandoraBox.databinding.ProgressDialogLoadingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every table is static and is filled once during class initialization,
 * so all instances read the same data.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 41 with no gaps. 0 is kept free because SparseIntArray.get
   * returns 0 for a missing key, and getDataBinder reads 0 as a layout that doesn't belong to this
   * mapper. A new layout needs four things: a fresh number here, an entry in
   * INTERNAL_LAYOUT_ID_LOOKUP, a case in the switch and a tag in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTMAINLAYOUT = 1;

  private static final int LAYOUT_DIALOGFRMREPORT = 2;

  private static final int LAYOUT_FRMCOMMENTTOPIC = 3;

  private static final int LAYOUT_FRMCONFIRMINFOMATIONCOMMENT = 4;

  private static final int LAYOUT_FRMCONFIRMINFOMATIONTOPIC = 5;

  private static final int LAYOUT_FRMCREATECOMMENT = 6;

  private static final int LAYOUT_FRMDETAILTOPIC = 7;

  private static final int LAYOUT_FRMFINNISHCREATECOMMENT = 8;

  private static final int LAYOUT_FRMFINNISHPOSTTOPIC = 9;

  private static final int LAYOUT_FRMHIDDENTOPIC = 10;

  private static final int LAYOUT_FRMHIDEWORD = 11;

  private static final int LAYOUT_FRMHOME = 12;

  private static final int LAYOUT_FRMIMAGES = 13;

  private static final int LAYOUT_FRMINPUTINFOMATIONTOPIC = 14;

  private static final int LAYOUT_FRMINPUTNEWCOMMENT = 15;

  private static final int LAYOUT_FRMLISTCATEGORY = 16;

  private static final int LAYOUT_FRMMAKETOPIC = 17;

  private static final int LAYOUT_FRMMAKETOPICINPUT = 18;

  private static final int LAYOUT_FRMMYCOMMENT = 19;

  private static final int LAYOUT_FRMMYFAVOURITE = 20;

  private static final int LAYOUT_FRMMYTOPIC = 21;

  private static final int LAYOUT_FRMMYPAGE = 22;

  private static final int LAYOUT_FRMMYPAGENAV = 23;

  private static final int LAYOUT_FRMNEWS = 24;

  private static final int LAYOUT_FRMNOTIFICATIONS = 25;

  private static final int LAYOUT_FRMPREMAKETOPIC = 26;

  private static final int LAYOUT_FRMRANKING = 27;

  private static final int LAYOUT_FRMSEARCHNAV = 28;

  private static final int LAYOUT_FRMSEARCHTOPIC = 29;

  private static final int LAYOUT_FRMSETTING = 30;

  private static final int LAYOUT_FRMWEBVIEW = 31;

  private static final int LAYOUT_FRMWELCOME = 32;

  private static final int LAYOUT_ITEMCATEGORY = 33;

  private static final int LAYOUT_ITEMHIDDENTOPIC = 34;

  private static final int LAYOUT_ITEMLAYOUTCOMMENTTOPIC = 35;

  private static final int LAYOUT_ITEMLAYOUTRANKING = 36;

  private static final int LAYOUT_ITEMNATIVEAD = 37;

  private static final int LAYOUT_ITEMPAGESELECT = 38;

  private static final int LAYOUT_ITEMPREVIEWIMAGE = 39;

  private static final int LAYOUT_ITEMREPORT = 40;

  /**
   * Highest local number; it equals the initial capacity given to both INTERNAL_LAYOUT_ID_LOOKUP
   * and InnerLayoutIdLookup.sKeys.
   */
  private static final int LAYOUT_PROGRESSDIALOGLOADING = 41;

  /**
   * Keyed by R.layout resource id and valued by the local number above. The capacity of 41 only
   * presizes storage; adding entries beyond it still works because the array grows.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(41);

  static {
    // Entries are inserted in name order, but SparseIntArray keeps its keys sorted by resource id
    // itself. The order of these puts therefore has no effect on lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_main_layout, LAYOUT_ACTMAINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_frm_report, LAYOUT_DIALOGFRMREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frm_comment_topic, LAYOUT_FRMCOMMENTTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frm_confirm_infomation_comment, LAYOUT_FRMCONFIRMINFOMATIONCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frm_confirm_infomation_topic, LAYOUT_FRMCONFIRMINFOMATIONTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frm_create_comment, LAYOUT_FRMCREATECOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frm_detail_topic, LAYOUT_FRMDETAILTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frm_finnish_create_comment, LAYOUT_FRMFINNISHCREATECOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frm_finnish_post_topic, LAYOUT_FRMFINNISHPOSTTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frm_hidden_topic, LAYOUT_FRMHIDDENTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frm_hide_word, LAYOUT_FRMHIDEWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frm_home, LAYOUT_FRMHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frm_images, LAYOUT_FRMIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frm_input_infomation_topic, LAYOUT_FRMINPUTINFOMATIONTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frm_input_new_comment, LAYOUT_FRMINPUTNEWCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frm_list_category, LAYOUT_FRMLISTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frm_make_topic, LAYOUT_FRMMAKETOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frm_make_topic_input, LAYOUT_FRMMAKETOPICINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frm_my_comment, LAYOUT_FRMMYCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frm_my_favourite, LAYOUT_FRMMYFAVOURITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frm_my_topic, LAYOUT_FRMMYTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frm_mypage, LAYOUT_FRMMYPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frm_mypage_nav, LAYOUT_FRMMYPAGENAV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frm_news, LAYOUT_FRMNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frm_notifications, LAYOUT_FRMNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frm_pre_make_topic, LAYOUT_FRMPREMAKETOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frm_ranking, LAYOUT_FRMRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frm_search_nav, LAYOUT_FRMSEARCHNAV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frm_search_topic, LAYOUT_FRMSEARCHTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frm_setting, LAYOUT_FRMSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frm_web_view, LAYOUT_FRMWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frm_welcome, LAYOUT_FRMWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category, LAYOUT_ITEMCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hidden_topic, LAYOUT_ITEMHIDDENTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_comment_topic, LAYOUT_ITEMLAYOUTCOMMENTTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_ranking, LAYOUT_ITEMLAYOUTRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_nativead, LAYOUT_ITEMNATIVEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_page_select, LAYOUT_ITEMPAGESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_preview_image, LAYOUT_ITEMPREVIEWIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_report, LAYOUT_ITEMREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.progress_dialog_loading, LAYOUT_PROGRESSDIALOGLOADING);
  }

  /**
   * Builds the binding for a single root view. For example, with layoutId R.layout.frm_home the
   * lookup yields 12, and the switch picks LAYOUT_FRMHOME. A view tagged "layout/frm_home_0" then
   * gets a new FrmHomeBindingImpl, while any other tag throws IllegalArgumentException naming
   * frm_home and the received tag. A layoutId that is not in the table gives 0, and the method
   * returns null without reading the view at all.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A missing key comes back as 0 and never as a negative number, so the > 0 test below
    // separates known layouts from unknown ones.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here. Views of layouts outside
      // the table are never checked for a tag.
      final Object tag = view.getTag();
      // A null tag fails with a plain RuntimeException before any per-layout check. A known layout
      // with an untagged root therefore gets this generic message, not the layout-specific one.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag by calling equals on the literal, so the tag must be exactly
      // that String, including the trailing _0. A tag of another type, or one with a different
      // suffix, reaches the throw. Every case either returns or throws, so control never falls
      // into the next case.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTMAINLAYOUT: {
          if("layout/act_main_layout_0".equals(tag)) {
            return new ActMainLayoutBindingImpl(component, view);
          }
          // The message carries both the layout name and the received tag, so a wrong suffix can
          // be told apart from a view inflated from a different layout.
          throw new IllegalArgumentException("The tag for act_main_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRMREPORT: {
          if("layout/dialog_frm_report_0".equals(tag)) {
            return new DialogFrmReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_frm_report is invalid. Received: " + tag);
        }
        case  LAYOUT_FRMCOMMENTTOPIC: {
          if("layout/frm_comment_topic_0".equals(tag)) {
            return new FrmCommentTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frm_comment_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_FRMCONFIRMINFOMATIONCOMMENT: {
          if("layout/frm_confirm_infomation_comment_0".equals(tag)) {
            return new FrmConfirmInfomationCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frm_confirm_infomation_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRMCONFIRMINFOMATIONTOPIC: {
          if("layout/frm_confirm_infomation_topic_0".equals(tag)) {
            return new FrmConfirmInfomationTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frm_confirm_infomation_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_FRMCREATECOMMENT: {
          if("layout/frm_create_comment_0".equals(tag)) {
            return new FrmCreateCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frm_create_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRMDETAILTOPIC: {
          if("layout/frm_detail_topic_0".equals(tag)) {
            return new FrmDetailTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frm_detail_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_FRMFINNISHCREATECOMMENT: {
          if("layout/frm_finnish_create_comment_0".equals(tag)) {
            return new FrmFinnishCreateCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frm_finnish_create_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRMFINNISHPOSTTOPIC: {
          if("layout/frm_finnish_post_topic_0".equals(tag)) {
            return new FrmFinnishPostTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frm_finnish_post_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_FRMHIDDENTOPIC: {
          if("layout/frm_hidden_topic_0".equals(tag)) {
            return new FrmHiddenTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frm_hidden_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_FRMHIDEWORD: {
          if("layout/frm_hide_word_0".equals(tag)) {
            return new FrmHideWordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frm_hide_word is invalid. Received: " + tag);
        }
        case  LAYOUT_FRMHOME: {
          if("layout/frm_home_0".equals(tag)) {
            return new FrmHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frm_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRMIMAGES: {
          if("layout/frm_images_0".equals(tag)) {
            return new FrmImagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frm_images is invalid. Received: " + tag);
        }
        case  LAYOUT_FRMINPUTINFOMATIONTOPIC: {
          if("layout/frm_input_infomation_topic_0".equals(tag)) {
            return new FrmInputInfomationTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frm_input_infomation_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_FRMINPUTNEWCOMMENT: {
          if("layout/frm_input_new_comment_0".equals(tag)) {
            return new FrmInputNewCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frm_input_new_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRMLISTCATEGORY: {
          if("layout/frm_list_category_0".equals(tag)) {
            return new FrmListCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frm_list_category is invalid. Received: " + tag);
        }
        case  LAYOUT_FRMMAKETOPIC: {
          if("layout/frm_make_topic_0".equals(tag)) {
            return new FrmMakeTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frm_make_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_FRMMAKETOPICINPUT: {
          if("layout/frm_make_topic_input_0".equals(tag)) {
            return new FrmMakeTopicInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frm_make_topic_input is invalid. Received: " + tag);
        }
        case  LAYOUT_FRMMYCOMMENT: {
          if("layout/frm_my_comment_0".equals(tag)) {
            return new FrmMyCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frm_my_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRMMYFAVOURITE: {
          if("layout/frm_my_favourite_0".equals(tag)) {
            return new FrmMyFavouriteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frm_my_favourite is invalid. Received: " + tag);
        }
        case  LAYOUT_FRMMYTOPIC: {
          if("layout/frm_my_topic_0".equals(tag)) {
            return new FrmMyTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frm_my_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_FRMMYPAGE: {
          if("layout/frm_mypage_0".equals(tag)) {
            return new FrmMypageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frm_mypage is invalid. Received: " + tag);
        }
        case  LAYOUT_FRMMYPAGENAV: {
          if("layout/frm_mypage_nav_0".equals(tag)) {
            return new FrmMypageNavBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frm_mypage_nav is invalid. Received: " + tag);
        }
        case  LAYOUT_FRMNEWS: {
          if("layout/frm_news_0".equals(tag)) {
            return new FrmNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frm_news is invalid. Received: " + tag);
        }
        case  LAYOUT_FRMNOTIFICATIONS: {
          if("layout/frm_notifications_0".equals(tag)) {
            return new FrmNotificationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frm_notifications is invalid. Received: " + tag);
        }
        case  LAYOUT_FRMPREMAKETOPIC: {
          if("layout/frm_pre_make_topic_0".equals(tag)) {
            return new FrmPreMakeTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frm_pre_make_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_FRMRANKING: {
          if("layout/frm_ranking_0".equals(tag)) {
            return new FrmRankingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frm_ranking is invalid. Received: " + tag);
        }
        case  LAYOUT_FRMSEARCHNAV: {
          if("layout/frm_search_nav_0".equals(tag)) {
            return new FrmSearchNavBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frm_search_nav is invalid. Received: " + tag);
        }
        case  LAYOUT_FRMSEARCHTOPIC: {
          if("layout/frm_search_topic_0".equals(tag)) {
            return new FrmSearchTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frm_search_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_FRMSETTING: {
          if("layout/frm_setting_0".equals(tag)) {
            return new FrmSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frm_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRMWEBVIEW: {
          if("layout/frm_web_view_0".equals(tag)) {
            return new FrmWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frm_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRMWELCOME: {
          if("layout/frm_welcome_0".equals(tag)) {
            return new FrmWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frm_welcome is invalid. Received: " + tag);
        }
        // The item_ layouts follow the same pattern as the screens above: an exact tag match
        // constructs the binding, and anything else throws.
        case  LAYOUT_ITEMCATEGORY: {
          if("layout/item_category_0".equals(tag)) {
            return new ItemCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHIDDENTOPIC: {
          if("layout/item_hidden_topic_0".equals(tag)) {
            return new ItemHiddenTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hidden_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLAYOUTCOMMENTTOPIC: {
          if("layout/item_layout_comment_topic_0".equals(tag)) {
            return new ItemLayoutCommentTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_layout_comment_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLAYOUTRANKING: {
          if("layout/item_layout_ranking_0".equals(tag)) {
            return new ItemLayoutRankingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_layout_ranking is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNATIVEAD: {
          if("layout/item_nativead_0".equals(tag)) {
            return new ItemNativeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_nativead is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAGESELECT: {
          if("layout/item_page_select_0".equals(tag)) {
            return new ItemPageSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_page_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPREVIEWIMAGE: {
          if("layout/item_preview_image_0".equals(tag)) {
            return new ItemPreviewImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_preview_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREPORT: {
          if("layout/item_report_0".equals(tag)) {
            return new ItemReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_report is invalid. Received: " + tag);
        }
        // Last case. The lookup table can only produce numbers from 1 to 41, and each of them has
        // a case, so with a known layout control leaves the switch only through a return or a
        // throw.
        case  LAYOUT_PROGRESSDIALOGLOADING: {
          if("layout/progress_dialog_loading_0".equals(tag)) {
            return new ProgressDialogLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for progress_dialog_loading is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup returned 0, because every local number in the table has a case
    // that returns or throws.
    return null;
  }

  /**
   * Overload for a layout whose root is given as several views. A null or empty array returns null
   * at once. For a known layout, the first view must carry a tag or a RuntimeException is thrown.
   * No case builds a binding here, so every path that doesn't throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that views[0] below can never index an empty array or dereference a null
    // one.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the rest of the array is not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Turns a tag string into its R.layout id, the reverse of the tag check in getDataBinder. For
   * example, "layout/frm_news_0" gives R.layout.frm_news. A null, an unknown string, or a known
   * name with another suffix gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null is handled before the map lookup and returns the same 0 as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs its static initializer. The tag table is
    // therefore built on the first call that gets past the null check, not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Returning tmpVal directly would unbox a null Integer and throw NullPointerException for an
    // unknown tag, hence the explicit null test that maps it to 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding-variable index to its name through InnerBrLookup. For example, 3 gives
   * "mViewModel" and 4 gives "viewModel". Any index outside 0 to 4, including a negative one,
   * makes SparseArray.get return null, and that null is passed straight to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Presized for its single element.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new base adapters mapper is built on each call, and the list always holds exactly this one
    // element.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for variable names, initialized on the first convertBrIdToString call. Index 0 is
   * "_all"; the other names follow in sorted order: data, item, mViewModel, viewModel.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 5 matches the five entries put below, so no growth happens during setup.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "item");
      sKeys.put(3, "mViewModel");
      sKeys.put(4, "viewModel");
    }
  }

  /**
   * Holder for the tag-to-resource table, initialized on the first getLayoutId call with a
   * non-null tag. Its keys must be exactly the strings the switch in getDataBinder compares
   * against. Otherwise a tag accepted there would resolve to 0 here.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the capacity of 41 up to a 64-slot table with a threshold of 48 at the
     * default load factor, so the 41 puts below fit without resizing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(41);

    static {
      // Each key is "layout/" plus the layout's resource name plus "_0", the same form the switch
      // in getDataBinder expects. The value is the R.layout id that INTERNAL_LAYOUT_ID_LOOKUP uses
      // as its key.
      sKeys.put("layout/act_main_layout_0", R.layout.act_main_layout);
      sKeys.put("layout/dialog_frm_report_0", R.layout.dialog_frm_report);
      sKeys.put("layout/frm_comment_topic_0", R.layout.frm_comment_topic);
      sKeys.put("layout/frm_confirm_infomation_comment_0", R.layout.frm_confirm_infomation_comment);
      sKeys.put("layout/frm_confirm_infomation_topic_0", R.layout.frm_confirm_infomation_topic);
      sKeys.put("layout/frm_create_comment_0", R.layout.frm_create_comment);
      sKeys.put("layout/frm_detail_topic_0", R.layout.frm_detail_topic);
      sKeys.put("layout/frm_finnish_create_comment_0", R.layout.frm_finnish_create_comment);
      sKeys.put("layout/frm_finnish_post_topic_0", R.layout.frm_finnish_post_topic);
      sKeys.put("layout/frm_hidden_topic_0", R.layout.frm_hidden_topic);
      sKeys.put("layout/frm_hide_word_0", R.layout.frm_hide_word);
      sKeys.put("layout/frm_home_0", R.layout.frm_home);
      sKeys.put("layout/frm_images_0", R.layout.frm_images);
      sKeys.put("layout/frm_input_infomation_topic_0", R.layout.frm_input_infomation_topic);
      sKeys.put("layout/frm_input_new_comment_0", R.layout.frm_input_new_comment);
      sKeys.put("layout/frm_list_category_0", R.layout.frm_list_category);
      sKeys.put("layout/frm_make_topic_0", R.layout.frm_make_topic);
      sKeys.put("layout/frm_make_topic_input_0", R.layout.frm_make_topic_input);
      sKeys.put("layout/frm_my_comment_0", R.layout.frm_my_comment);
      sKeys.put("layout/frm_my_favourite_0", R.layout.frm_my_favourite);
      sKeys.put("layout/frm_my_topic_0", R.layout.frm_my_topic);
      sKeys.put("layout/frm_mypage_0", R.layout.frm_mypage);
      sKeys.put("layout/frm_mypage_nav_0", R.layout.frm_mypage_nav);
      sKeys.put("layout/frm_news_0", R.layout.frm_news);
      sKeys.put("layout/frm_notifications_0", R.layout.frm_notifications);
      sKeys.put("layout/frm_pre_make_topic_0", R.layout.frm_pre_make_topic);
      sKeys.put("layout/frm_ranking_0", R.layout.frm_ranking);
      sKeys.put("layout/frm_search_nav_0", R.layout.frm_search_nav);
      sKeys.put("layout/frm_search_topic_0", R.layout.frm_search_topic);
      sKeys.put("layout/frm_setting_0", R.layout.frm_setting);
      sKeys.put("layout/frm_web_view_0", R.layout.frm_web_view);
      sKeys.put("layout/frm_welcome_0", R.layout.frm_welcome);
      sKeys.put("layout/item_category_0", R.layout.item_category);
      sKeys.put("layout/item_hidden_topic_0", R.layout.item_hidden_topic);
      sKeys.put("layout/item_layout_comment_topic_0", R.layout.item_layout_comment_topic);
      sKeys.put("layout/item_layout_ranking_0", R.layout.item_layout_ranking);
      sKeys.put("layout/item_nativead_0", R.layout.item_nativead);
      sKeys.put("layout/item_page_select_0", R.layout.item_page_select);
      sKeys.put("layout/item_preview_image_0", R.layout.item_preview_image);
      sKeys.put("layout/item_report_0", R.layout.item_report);
      // Last entry. Each of the 41 local layouts has exactly one tag here, so getLayoutId and
      // getDataBinder cover the same set of layouts.
      sKeys.put("layout/progress_dialog_loading_0", R.layout.progress_dialog_loading);
    }
  }
}
