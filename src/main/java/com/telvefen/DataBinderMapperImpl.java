/*
 * Maps Android layout resource ids and view tags to the data binding classes that bind them, and
 * maps numeric binding property ids to their names. A layout id is first turned into a small
 * positive local number through one lookup table. That number then picks a switch case, which
 * checks the root view's tag and builds the matching binding. getLayoutId works in the other
 * direction, from a tag string back to a layout resource id, and convertBrIdToString turns a
 * property id into its name. All tables are static, filled once in class initializers and only
 * read afterwards, while collectDependencies hands back one further mapper from the base adapters
 * library.
 */
package com.telvefen;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.telvefen.databinding.AccoutRealNameBindingImpl;
import com.telvefen.databinding.DgAlertBindingImpl;
import com.telvefen.databinding.DgDownloadProgressBindingImpl;
import com.telvefen.databinding.FmAccountLoginBindingImpl;
import com.telvefen.databinding.FmAccountRegiBindingImpl;
import com.telvefen.databinding.FmApplyFirstBindingImpl;
import com.telvefen.databinding.FmCaseDetailBindingImpl;
import com.telvefen.databinding.FmChangePasswordBindingImpl;
import com.telvefen.databinding.FmMainAdvisoryBindingImpl;
import com.telvefen.databinding.FmMainBiddingBindingImpl;
import com.telvefen.databinding.FmMainCaseBindingImpl;
import com.telvefen.databinding.FmMainLawyerBindingImpl;
import com.telvefen.databinding.FmMainUserBindingImpl;
import com.telvefen.databinding.FmMainWelfareBindingImpl;
import com.telvefen.databinding.FmPayUnionBindingImpl;
import com.telvefen.databinding.FmPaymentBindingImpl;
import com.telvefen.databinding.FmTopUpBindingImpl;
import com.telvefen.databinding.FmVideoKnowledgeBindingImpl;
import com.telvefen.databinding.FmVideoShortBindingImpl;
import com.telvefen.databinding.FmVideoShortChildBindingImpl;
import com.telvefen.databinding.FmWelfareDetailBindingImpl;
import com.telvefen.databinding.FmWithdrawBindingImpl;
import com.telvefen.databinding.ItemAdvisoryCaseBindingImpl;
import com.telvefen.databinding.ItemAdvisoryCaseTypeBindingImpl;
import com.telvefen.databinding.ItemAdvisoryNewsBindingImpl;
import com.telvefen.databinding.ItemAdvisoryVideoBindingImpl;
import com.telvefen.databinding.ItemCaseEntrustBindingImpl;
import com.telvefen.databinding.ItemCaseProcessBindingImpl;
import com.telvefen.databinding.ItemMainBiddingBindingImpl;
import com.telvefen.databinding.ItemMainLawyerBindingImpl;
import com.telvefen.databinding.ItemMessageBindingImpl;
import com.telvefen.databinding.ItemVideoKnowledgeBindingImpl;
import com.telvefen.databinding.ItemVideoShortBindingImpl;
import com.telvefen.databinding.ItemWelfareBindingImpl;
import com.telvefen.databinding.ItemWelfareHeadBindingImpl;
import com.telvefen.databinding.ItemWelfareProgressChildBindingImpl;
import com.telvefen.databinding.ItemWelfareRecordChildBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of the data binding library's DataBinderMapper that holds no instance state, so every
 * instance behaves the same and its methods read only the static tables below.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers for the layouts, 1 through 37, each used once. They must stay above zero,
   * because a miss in INTERNAL_LAYOUT_ID_LOOKUP yields 0, and getDataBinder treats 0 as an unknown
   * layout. They serve only as switch keys, so their order carries no meaning.
   */
  private static final int LAYOUT_ACCOUTREALNAME = 1;

  private static final int LAYOUT_DGALERT = 2;

  private static final int LAYOUT_DGDOWNLOADPROGRESS = 3;

  private static final int LAYOUT_FMACCOUNTLOGIN = 4;

  private static final int LAYOUT_FMACCOUNTREGI = 5;

  private static final int LAYOUT_FMAPPLYFIRST = 6;

  private static final int LAYOUT_FMCASEDETAIL = 7;

  private static final int LAYOUT_FMCHANGEPASSWORD = 8;

  private static final int LAYOUT_FMMAINADVISORY = 9;

  private static final int LAYOUT_FMMAINBIDDING = 10;

  private static final int LAYOUT_FMMAINCASE = 11;

  private static final int LAYOUT_FMMAINLAWYER = 12;

  private static final int LAYOUT_FMMAINUSER = 13;

  private static final int LAYOUT_FMMAINWELFARE = 14;

  /**
   * Declared before LAYOUT_FMPAYUNION yet numbered 16 while that one is 15. Only the values
   * matter, and they stay unique, so the switch still has exactly one case per layout.
   */
  private static final int LAYOUT_FMPAYMENT = 16;

  private static final int LAYOUT_FMPAYUNION = 15;

  private static final int LAYOUT_FMTOPUP = 17;

  private static final int LAYOUT_FMVIDEOKNOWLEDGE = 18;

  private static final int LAYOUT_FMVIDEOSHORT = 19;

  private static final int LAYOUT_FMVIDEOSHORTCHILD = 20;

  private static final int LAYOUT_FMWELFAREDETAIL = 21;

  private static final int LAYOUT_FMWITHDRAW = 22;

  private static final int LAYOUT_ITEMADVISORYCASE = 23;

  private static final int LAYOUT_ITEMADVISORYCASETYPE = 24;

  private static final int LAYOUT_ITEMADVISORYNEWS = 25;

  private static final int LAYOUT_ITEMADVISORYVIDEO = 26;

  private static final int LAYOUT_ITEMCASEENTRUST = 27;

  private static final int LAYOUT_ITEMCASEPROCESS = 28;

  private static final int LAYOUT_ITEMMAINBIDDING = 29;

  private static final int LAYOUT_ITEMMAINLAWYER = 30;

  private static final int LAYOUT_ITEMMESSAGE = 31;

  private static final int LAYOUT_ITEMVIDEOKNOWLEDGE = 32;

  private static final int LAYOUT_ITEMVIDEOSHORT = 33;

  private static final int LAYOUT_ITEMWELFARE = 34;

  private static final int LAYOUT_ITEMWELFAREHEAD = 35;

  private static final int LAYOUT_ITEMWELFAREPROGRESSCHILD = 36;

  private static final int LAYOUT_ITEMWELFARERECORDCHILD = 37;

  /**
   * Translates a layout resource id from R.layout into one of the local numbers above, and its
   * initial capacity of 37 matches the 37 entries put below. SparseIntArray.get returns 0 for a
   * key that was never put, and that 0 is the "not handled here" signal.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(37);

  static {
    // Filled once when the class loads, before any method can read it. A layout missing from this
    // block is never bound by getDataBinder, even if its case exists in the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.accout_real_name, LAYOUT_ACCOUTREALNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dg_alert, LAYOUT_DGALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dg_download_progress, LAYOUT_DGDOWNLOADPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_account_login, LAYOUT_FMACCOUNTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_account_regi, LAYOUT_FMACCOUNTREGI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_apply_first, LAYOUT_FMAPPLYFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_case_detail, LAYOUT_FMCASEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_change_password, LAYOUT_FMCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_main_advisory, LAYOUT_FMMAINADVISORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_main_bidding, LAYOUT_FMMAINBIDDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_main_case, LAYOUT_FMMAINCASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_main_lawyer, LAYOUT_FMMAINLAWYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_main_user, LAYOUT_FMMAINUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_main_welfare, LAYOUT_FMMAINWELFARE);
    // These two puts give fm_pay_union 15 and fm_payment 16, in line with the constants. Swapping
    // them would send each layout to the other's switch case, where the tag check would then
    // throw.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_pay_union, LAYOUT_FMPAYUNION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_payment, LAYOUT_FMPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_top_up, LAYOUT_FMTOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_video_knowledge, LAYOUT_FMVIDEOKNOWLEDGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_video_short, LAYOUT_FMVIDEOSHORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_video_short_child, LAYOUT_FMVIDEOSHORTCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_welfare_detail, LAYOUT_FMWELFAREDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_withdraw, LAYOUT_FMWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_advisory_case, LAYOUT_ITEMADVISORYCASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_advisory_case_type, LAYOUT_ITEMADVISORYCASETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_advisory_news, LAYOUT_ITEMADVISORYNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_advisory_video, LAYOUT_ITEMADVISORYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_case_entrust, LAYOUT_ITEMCASEENTRUST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_case_process, LAYOUT_ITEMCASEPROCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_bidding, LAYOUT_ITEMMAINBIDDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_lawyer, LAYOUT_ITEMMAINLAWYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message, LAYOUT_ITEMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_knowledge, LAYOUT_ITEMVIDEOKNOWLEDGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_short, LAYOUT_ITEMVIDEOSHORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_welfare, LAYOUT_ITEMWELFARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_welfare_head, LAYOUT_ITEMWELFAREHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_welfare_progress_child, LAYOUT_ITEMWELFAREPROGRESSCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_welfare_record_child, LAYOUT_ITEMWELFARERECORDCHILD);
  }

  /**
   * Builds the binding for a single root view. The layout id is resolved to a local number, and an
   * id not in the table returns null without touching the view. For a known id, the root view's
   * tag must be exactly "layout/<layout name>_0"; a new binding of that layout's class is then
   * built around component and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.dg_alert gives 2, while any id not put in the static block gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known, so views of layouts not handled here may
      // carry no tag at all.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag is an error rather than a null result, and
      // RuntimeException is thrown before any case is tried.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows one pattern: compare the tag to one fixed string, build the binding on
      // a match and throw IllegalArgumentException otherwise. No case falls through to the next.
      switch(localizedLayoutId) {
        // Worked trace: with layoutId R.layout.accout_real_name and a view tagged
        // "layout/accout_real_name_0", the lookup gives 1, this case matches and an
        // AccoutRealNameBindingImpl is returned.
        case  LAYOUT_ACCOUTREALNAME: {
          // The constant is the receiver of equals, so a tag of another type, such as an Integer,
          // simply fails the match and reaches the throw below instead of raising a
          // ClassCastException.
          if("layout/accout_real_name_0".equals(tag)) {
            return new AccoutRealNameBindingImpl(component, view);
          }
          // Reached when a tag is set but differs, for example "layout/accout_real_name_1". The
          // message names the layout and repeats the received tag.
          throw new IllegalArgumentException("The tag for accout_real_name is invalid. Received: " + tag);
        }
        case  LAYOUT_DGALERT: {
          if("layout/dg_alert_0".equals(tag)) {
            return new DgAlertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dg_alert is invalid. Received: " + tag);
        }
        case  LAYOUT_DGDOWNLOADPROGRESS: {
          if("layout/dg_download_progress_0".equals(tag)) {
            return new DgDownloadProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dg_download_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_FMACCOUNTLOGIN: {
          if("layout/fm_account_login_0".equals(tag)) {
            return new FmAccountLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fm_account_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FMACCOUNTREGI: {
          if("layout/fm_account_regi_0".equals(tag)) {
            return new FmAccountRegiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fm_account_regi is invalid. Received: " + tag);
        }
        case  LAYOUT_FMAPPLYFIRST: {
          if("layout/fm_apply_first_0".equals(tag)) {
            return new FmApplyFirstBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fm_apply_first is invalid. Received: " + tag);
        }
        case  LAYOUT_FMCASEDETAIL: {
          if("layout/fm_case_detail_0".equals(tag)) {
            return new FmCaseDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fm_case_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FMCHANGEPASSWORD: {
          if("layout/fm_change_password_0".equals(tag)) {
            return new FmChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fm_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FMMAINADVISORY: {
          if("layout/fm_main_advisory_0".equals(tag)) {
            return new FmMainAdvisoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fm_main_advisory is invalid. Received: " + tag);
        }
        case  LAYOUT_FMMAINBIDDING: {
          if("layout/fm_main_bidding_0".equals(tag)) {
            return new FmMainBiddingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fm_main_bidding is invalid. Received: " + tag);
        }
        case  LAYOUT_FMMAINCASE: {
          if("layout/fm_main_case_0".equals(tag)) {
            return new FmMainCaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fm_main_case is invalid. Received: " + tag);
        }
        case  LAYOUT_FMMAINLAWYER: {
          if("layout/fm_main_lawyer_0".equals(tag)) {
            return new FmMainLawyerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fm_main_lawyer is invalid. Received: " + tag);
        }
        case  LAYOUT_FMMAINUSER: {
          if("layout/fm_main_user_0".equals(tag)) {
            return new FmMainUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fm_main_user is invalid. Received: " + tag);
        }
        case  LAYOUT_FMMAINWELFARE: {
          if("layout/fm_main_welfare_0".equals(tag)) {
            return new FmMainWelfareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fm_main_welfare is invalid. Received: " + tag);
        }
        // Local number 15, matching the put for R.layout.fm_pay_union in the static block.
        case  LAYOUT_FMPAYUNION: {
          if("layout/fm_pay_union_0".equals(tag)) {
            return new FmPayUnionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fm_pay_union is invalid. Received: " + tag);
        }
        // Local number 16; see the note on LAYOUT_FMPAYMENT.
        case  LAYOUT_FMPAYMENT: {
          if("layout/fm_payment_0".equals(tag)) {
            return new FmPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fm_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_FMTOPUP: {
          if("layout/fm_top_up_0".equals(tag)) {
            return new FmTopUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fm_top_up is invalid. Received: " + tag);
        }
        case  LAYOUT_FMVIDEOKNOWLEDGE: {
          if("layout/fm_video_knowledge_0".equals(tag)) {
            return new FmVideoKnowledgeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fm_video_knowledge is invalid. Received: " + tag);
        }
        case  LAYOUT_FMVIDEOSHORT: {
          if("layout/fm_video_short_0".equals(tag)) {
            return new FmVideoShortBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fm_video_short is invalid. Received: " + tag);
        }
        case  LAYOUT_FMVIDEOSHORTCHILD: {
          if("layout/fm_video_short_child_0".equals(tag)) {
            return new FmVideoShortChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fm_video_short_child is invalid. Received: " + tag);
        }
        case  LAYOUT_FMWELFAREDETAIL: {
          if("layout/fm_welfare_detail_0".equals(tag)) {
            return new FmWelfareDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fm_welfare_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FMWITHDRAW: {
          if("layout/fm_withdraw_0".equals(tag)) {
            return new FmWithdrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fm_withdraw is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADVISORYCASE: {
          if("layout/item_advisory_case_0".equals(tag)) {
            return new ItemAdvisoryCaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_advisory_case is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADVISORYCASETYPE: {
          if("layout/item_advisory_case_type_0".equals(tag)) {
            return new ItemAdvisoryCaseTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_advisory_case_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADVISORYNEWS: {
          if("layout/item_advisory_news_0".equals(tag)) {
            return new ItemAdvisoryNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_advisory_news is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADVISORYVIDEO: {
          if("layout/item_advisory_video_0".equals(tag)) {
            return new ItemAdvisoryVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_advisory_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCASEENTRUST: {
          if("layout/item_case_entrust_0".equals(tag)) {
            return new ItemCaseEntrustBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_case_entrust is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCASEPROCESS: {
          if("layout/item_case_process_0".equals(tag)) {
            return new ItemCaseProcessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_case_process is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAINBIDDING: {
          if("layout/item_main_bidding_0".equals(tag)) {
            return new ItemMainBiddingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_main_bidding is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAINLAWYER: {
          if("layout/item_main_lawyer_0".equals(tag)) {
            return new ItemMainLawyerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_main_lawyer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGE: {
          if("layout/item_message_0".equals(tag)) {
            return new ItemMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEOKNOWLEDGE: {
          if("layout/item_video_knowledge_0".equals(tag)) {
            return new ItemVideoKnowledgeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_knowledge is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEOSHORT: {
          if("layout/item_video_short_0".equals(tag)) {
            return new ItemVideoShortBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_short is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWELFARE: {
          if("layout/item_welfare_0".equals(tag)) {
            return new ItemWelfareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_welfare is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWELFAREHEAD: {
          if("layout/item_welfare_head_0".equals(tag)) {
            return new ItemWelfareHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_welfare_head is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWELFAREPROGRESSCHILD: {
          if("layout/item_welfare_progress_child_0".equals(tag)) {
            return new ItemWelfareProgressChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_welfare_progress_child is invalid. Received: " + tag);
        }
        // Highest local number, 37. Adding a layout takes a new constant, a put in
        // INTERNAL_LAYOUT_ID_LOOKUP, a case here and an entry in InnerLayoutIdLookup, or one of
        // the lookups will miss it.
        case  LAYOUT_ITEMWELFARERECORDCHILD: {
          if("layout/item_welfare_record_child_0".equals(tag)) {
            return new ItemWelfareRecordChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_welfare_record_child is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP, because each of the 37
    // local numbers has a case, and every case either returns or throws.
    return null;
  }

  /**
   * Overload for a layout with several root views. It returns null for a null or empty array and
   * for an unknown layout id. For a known id it throws RuntimeException if the first view has no
   * tag and otherwise also returns null, so it builds no binding for any input.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The length check comes first, so views[0] below is never read from an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table and the same zero-means-unknown rule as the single-view overload.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; the rest of the array is never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Null is the result for every input that does not throw.
    return null;
  }

  /**
   * Reverse lookup from a binding tag to a layout resource id through InnerLayoutIdLookup, where 0
   * is the answer for anything not found.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Exact string match: "layout/fm_withdraw_0" gives R.layout.fm_withdraw, while
    // "layout/fm_withdraw_1" or "fm_withdraw" gives null here.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test has to come before the Integer is unboxed, or a miss would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric binding property id into its name through InnerBrLookup; for example, 34 gives
   * "vm" and 0 gives "_all".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id never put, so any id outside 0 to 38 comes back as
    // null instead of throwing.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists other mappers to be consulted along with this one. The list holds a single mapper from
   * the data binding library's base adapters package, created anew on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the one entry added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table from property id to property name. As a nested class, it is initialized on first access,
   * which happens in convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 40, while the block below puts 39 entries with the consecutive ids 0 through 38.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(40);

    static {
      // Id 0 maps to "_all", the data binding library's name for the id that stands for every
      // property at once.
      sKeys.put(0, "_all");
      sKeys.put(1, "totalHelpCount");
      sKeys.put(2, "bannerPageClick");
      sKeys.put(3, "idCard");
      sKeys.put(4, "isLawyerLayoutEnable");
      sKeys.put(5, "title");
      sKeys.put(6, "idNumber");
      sKeys.put(7, "percent");
      sKeys.put(8, "refreshListener");
      sKeys.put(9, "isRefreshing");
      sKeys.put(10, "cardNo");
      sKeys.put(11, "password");
      sKeys.put(12, "payMoney");
      sKeys.put(13, "orderCreateBean");
      sKeys.put(14, "cityName");
      sKeys.put(15, "balance");
      sKeys.put(16, "donateCount");
      sKeys.put(17, "bean");
      sKeys.put(18, "oldPass");
      sKeys.put(19, "amount");
      sKeys.put(20, "newPass");
      sKeys.put(21, "totalMoney");
      sKeys.put(22, "mobile");
      sKeys.put(23, "refresh");
      sKeys.put(24, "mobileNo");
      sKeys.put(25, "isBiddingEnable");
      sKeys.put(26, "signup");
      sKeys.put(27, "targetMoney");
      sKeys.put(28, "checkCode");
      sKeys.put(29, "coverUrl");
      sKeys.put(30, "totalHelpPeole");
      sKeys.put(31, "realName");
      sKeys.put(32, "money");
      sKeys.put(33, "againPass");
      sKeys.put(34, "vm");
      sKeys.put(35, "indexBean");
      sKeys.put(36, "name");
      sKeys.put(37, "caseBean");
      sKeys.put(38, "user");
    }
  }

  /**
   * Table from tag to layout, read by getLayoutId and initialized on first access. Its keys are
   * exactly the tags the switch in getDataBinder accepts, one per layout, so the two must be kept
   * in step.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Initial capacity 37, the number of entries put below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(37);

    static {
      // Keys use the "layout/<name>_0" form that getDataBinder compares against. Values are the
      // same layout ids as the keys of INTERNAL_LAYOUT_ID_LOOKUP, referenced here through the
      // fully qualified R class.
      sKeys.put("layout/accout_real_name_0", com.telvefen.R.layout.accout_real_name);
      sKeys.put("layout/dg_alert_0", com.telvefen.R.layout.dg_alert);
      sKeys.put("layout/dg_download_progress_0", com.telvefen.R.layout.dg_download_progress);
      sKeys.put("layout/fm_account_login_0", com.telvefen.R.layout.fm_account_login);
      sKeys.put("layout/fm_account_regi_0", com.telvefen.R.layout.fm_account_regi);
      sKeys.put("layout/fm_apply_first_0", com.telvefen.R.layout.fm_apply_first);
      sKeys.put("layout/fm_case_detail_0", com.telvefen.R.layout.fm_case_detail);
      sKeys.put("layout/fm_change_password_0", com.telvefen.R.layout.fm_change_password);
      sKeys.put("layout/fm_main_advisory_0", com.telvefen.R.layout.fm_main_advisory);
      sKeys.put("layout/fm_main_bidding_0", com.telvefen.R.layout.fm_main_bidding);
      sKeys.put("layout/fm_main_case_0", com.telvefen.R.layout.fm_main_case);
      sKeys.put("layout/fm_main_lawyer_0", com.telvefen.R.layout.fm_main_lawyer);
      sKeys.put("layout/fm_main_user_0", com.telvefen.R.layout.fm_main_user);
      sKeys.put("layout/fm_main_welfare_0", com.telvefen.R.layout.fm_main_welfare);
      sKeys.put("layout/fm_pay_union_0", com.telvefen.R.layout.fm_pay_union);
      sKeys.put("layout/fm_payment_0", com.telvefen.R.layout.fm_payment);
      sKeys.put("layout/fm_top_up_0", com.telvefen.R.layout.fm_top_up);
      sKeys.put("layout/fm_video_knowledge_0", com.telvefen.R.layout.fm_video_knowledge);
      sKeys.put("layout/fm_video_short_0", com.telvefen.R.layout.fm_video_short);
      sKeys.put("layout/fm_video_short_child_0", com.telvefen.R.layout.fm_video_short_child);
      sKeys.put("layout/fm_welfare_detail_0", com.telvefen.R.layout.fm_welfare_detail);
      sKeys.put("layout/fm_withdraw_0", com.telvefen.R.layout.fm_withdraw);
      sKeys.put("layout/item_advisory_case_0", com.telvefen.R.layout.item_advisory_case);
      sKeys.put("layout/item_advisory_case_type_0", com.telvefen.R.layout.item_advisory_case_type);
      sKeys.put("layout/item_advisory_news_0", com.telvefen.R.layout.item_advisory_news);
      sKeys.put("layout/item_advisory_video_0", com.telvefen.R.layout.item_advisory_video);
      sKeys.put("layout/item_case_entrust_0", com.telvefen.R.layout.item_case_entrust);
      sKeys.put("layout/item_case_process_0", com.telvefen.R.layout.item_case_process);
      sKeys.put("layout/item_main_bidding_0", com.telvefen.R.layout.item_main_bidding);
      sKeys.put("layout/item_main_lawyer_0", com.telvefen.R.layout.item_main_lawyer);
      sKeys.put("layout/item_message_0", com.telvefen.R.layout.item_message);
      sKeys.put("layout/item_video_knowledge_0", com.telvefen.R.layout.item_video_knowledge);
      sKeys.put("layout/item_video_short_0", com.telvefen.R.layout.item_video_short);
      sKeys.put("layout/item_welfare_0", com.telvefen.R.layout.item_welfare);
      sKeys.put("layout/item_welfare_head_0", com.telvefen.R.layout.item_welfare_head);
      sKeys.put("layout/item_welfare_progress_child_0", com.telvefen.R.layout.item_welfare_progress_child);
      sKeys.put("layout/item_welfare_record_child_0", com.telvefen.R.layout.item_welfare_record_child);
    }
  }
}
