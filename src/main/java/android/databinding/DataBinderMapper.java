/*
 * Maps a layout resource id and an inflated view to the binding class for that layout, and maps a
 * layout tag string back to its resource id. getDataBinder first checks that the view's tag names
 * the same layout, so a view inflated from one layout is never bound with another layout's class.
 * getLayoutId is the inverse lookup over the same set of layouts and returns 0 when nothing
 * matches. convertBrIdToString turns a numeric binding-property id into its property name through
 * a fixed, index-ordered name table held in a nested class.
 */
package android.databinding;

import android.view.View;

class DataBinderMapper {
  final static int TARGET_MIN_SDK = 16;

  public DataBinderMapper() {
  }

  /**
   * Picks the case by layoutId, then checks the root view's tag before building anything. There
   * are three outcomes. If the id and tag agree, it returns a new binding instance. If the view is
   * untagged or tagged for another layout, it throws. If layoutId is not listed, it returns null.
   * For example, layoutId dg_alert with a view tagged "layout/dg_alert_0" yields a new
   * DgAlertBinding wrapping that view.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Every case either returns or throws, so no case falls through into the next one.
    switch(layoutId) {
      case com.telvefen.R.layout.accout_real_name: {
        // The tag is an Object read from the root view passed in, and it is matched below by
        // string equality.
        final Object tag = view.getTag();
        // An untagged view cannot be matched to any layout, so it fails with a plain
        // RuntimeException rather than the IllegalArgumentException used for a wrong tag.
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        // Only the exact string with the "_0" suffix is accepted. "layout/accout_real_name"
        // without the suffix, or any other spelling, falls to the throw below. equals is called on
        // the tag, which the check above has made non-null.
        if(tag.equals("layout/accout_real_name_0")) {
          return new com.telvefen.databinding.AccoutRealNameBinding(bindingComponent, view);
        }
        // The message embeds the received tag, so a mismatch shows which layout the view was
        // actually tagged for.
        throw new IllegalArgumentException("The tag for accout_real_name is invalid. Received: " + tag);
      }
      case com.telvefen.R.layout.dg_alert: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/dg_alert_0")) {
          return new com.telvefen.databinding.DgAlertBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dg_alert is invalid. Received: " + tag);
      }
      case com.telvefen.R.layout.dg_download_progress: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/dg_download_progress_0")) {
          return new com.telvefen.databinding.DgDownloadProgressBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dg_download_progress is invalid. Received: " + tag);
      }
      case com.telvefen.R.layout.fm_account_login: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/fm_account_login_0")) {
          return new com.telvefen.databinding.FmAccountLoginBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fm_account_login is invalid. Received: " + tag);
      }
      // fm_account_regi is the layout RegisterFm declares, and FmAccountRegiBinding is the binding
      // type that fragment and RegisterViewModel are parameterised with.
      case com.telvefen.R.layout.fm_account_regi: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/fm_account_regi_0")) {
          return new com.telvefen.databinding.FmAccountRegiBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fm_account_regi is invalid. Received: " + tag);
      }
      // fm_case_detail is the layout CaseDetailFm declares; the FmCaseDetailBinding built here is
      // the type CasesDetailViewModel receives.
      case com.telvefen.R.layout.fm_case_detail: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/fm_case_detail_0")) {
          return new com.telvefen.databinding.FmCaseDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fm_case_detail is invalid. Received: " + tag);
      }
      // fm_change_password is the layout ChangePasswordFm declares, matching the
      // FmChangePasswordBinding type that fragment is parameterised with.
      case com.telvefen.R.layout.fm_change_password: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/fm_change_password_0")) {
          return new com.telvefen.databinding.FmChangePasswordBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fm_change_password is invalid. Received: " + tag);
      }
      case com.telvefen.R.layout.fm_main_advisory: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/fm_main_advisory_0")) {
          return new com.telvefen.databinding.FmMainAdvisoryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fm_main_advisory is invalid. Received: " + tag);
      }
      case com.telvefen.R.layout.fm_main_bidding: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/fm_main_bidding_0")) {
          return new com.telvefen.databinding.FmMainBiddingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fm_main_bidding is invalid. Received: " + tag);
      }
      case com.telvefen.R.layout.fm_main_case: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/fm_main_case_0")) {
          return new com.telvefen.databinding.FmMainCaseBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fm_main_case is invalid. Received: " + tag);
      }
      case com.telvefen.R.layout.fm_main_lawyer: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/fm_main_lawyer_0")) {
          return new com.telvefen.databinding.FmMainLawyerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fm_main_lawyer is invalid. Received: " + tag);
      }
      case com.telvefen.R.layout.fm_main_user: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/fm_main_user_0")) {
          return new com.telvefen.databinding.FmMainUserBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fm_main_user is invalid. Received: " + tag);
      }
      case com.telvefen.R.layout.fm_main_welfare: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/fm_main_welfare_0")) {
          return new com.telvefen.databinding.FmMainWelfareBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fm_main_welfare is invalid. Received: " + tag);
      }
      case com.telvefen.R.layout.fm_payment: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/fm_payment_0")) {
          return new com.telvefen.databinding.FmPaymentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fm_payment is invalid. Received: " + tag);
      }
      case com.telvefen.R.layout.fm_top_up: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/fm_top_up_0")) {
          return new com.telvefen.databinding.FmTopUpBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fm_top_up is invalid. Received: " + tag);
      }
      case com.telvefen.R.layout.fm_video_knowledge: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/fm_video_knowledge_0")) {
          return new com.telvefen.databinding.FmVideoKnowledgeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fm_video_knowledge is invalid. Received: " + tag);
      }
      case com.telvefen.R.layout.fm_video_short: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/fm_video_short_0")) {
          return new com.telvefen.databinding.FmVideoShortBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fm_video_short is invalid. Received: " + tag);
      }
      case com.telvefen.R.layout.fm_video_short_child: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/fm_video_short_child_0")) {
          // For this layout, and for fm_withdraw, item_case_entrust, item_case_process and
          // item_main_bidding, the class constructed is a ...BindingImpl type rather than the
          // ...Binding type the other layouts use. Callers still receive it as a ViewDataBinding.
          return new com.telvefen.databinding.FmVideoShortChildBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fm_video_short_child is invalid. Received: " + tag);
      }
      case com.telvefen.R.layout.fm_welfare_detail: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/fm_welfare_detail_0")) {
          return new com.telvefen.databinding.FmWelfareDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fm_welfare_detail is invalid. Received: " + tag);
      }
      case com.telvefen.R.layout.fm_withdraw: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/fm_withdraw_0")) {
          return new com.telvefen.databinding.FmWithdrawBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fm_withdraw is invalid. Received: " + tag);
      }
      case com.telvefen.R.layout.item_advisory_case: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/item_advisory_case_0")) {
          return new com.telvefen.databinding.ItemAdvisoryCaseBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_advisory_case is invalid. Received: " + tag);
      }
      case com.telvefen.R.layout.item_advisory_case_type: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/item_advisory_case_type_0")) {
          return new com.telvefen.databinding.ItemAdvisoryCaseTypeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_advisory_case_type is invalid. Received: " + tag);
      }
      case com.telvefen.R.layout.item_advisory_news: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/item_advisory_news_0")) {
          return new com.telvefen.databinding.ItemAdvisoryNewsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_advisory_news is invalid. Received: " + tag);
      }
      case com.telvefen.R.layout.item_advisory_video: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/item_advisory_video_0")) {
          return new com.telvefen.databinding.ItemAdvisoryVideoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_advisory_video is invalid. Received: " + tag);
      }
      case com.telvefen.R.layout.item_case_entrust: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/item_case_entrust_0")) {
          return new com.telvefen.databinding.ItemCaseEntrustBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_case_entrust is invalid. Received: " + tag);
      }
      case com.telvefen.R.layout.item_case_process: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/item_case_process_0")) {
          // item_case_process is the row layout handed to the progress list adapter in
          // CasesDetailViewModel.
          return new com.telvefen.databinding.ItemCaseProcessBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_case_process is invalid. Received: " + tag);
      }
      case com.telvefen.R.layout.item_main_bidding: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/item_main_bidding_0")) {
          return new com.telvefen.databinding.ItemMainBiddingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_main_bidding is invalid. Received: " + tag);
      }
      case com.telvefen.R.layout.item_main_lawyer: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/item_main_lawyer_0")) {
          return new com.telvefen.databinding.ItemMainLawyerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_main_lawyer is invalid. Received: " + tag);
      }
      case com.telvefen.R.layout.item_message: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/item_message_0")) {
          return new com.telvefen.databinding.ItemMessageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_message is invalid. Received: " + tag);
      }
      case com.telvefen.R.layout.item_video_knowledge: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/item_video_knowledge_0")) {
          return new com.telvefen.databinding.ItemVideoKnowledgeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_video_knowledge is invalid. Received: " + tag);
      }
      case com.telvefen.R.layout.item_video_short: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/item_video_short_0")) {
          return new com.telvefen.databinding.ItemVideoShortBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_video_short is invalid. Received: " + tag);
      }
      case com.telvefen.R.layout.item_welfare: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/item_welfare_0")) {
          return new com.telvefen.databinding.ItemWelfareBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_welfare is invalid. Received: " + tag);
      }
      case com.telvefen.R.layout.item_welfare_head: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/item_welfare_head_0")) {
          return new com.telvefen.databinding.ItemWelfareHeadBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_welfare_head is invalid. Received: " + tag);
      }
      case com.telvefen.R.layout.item_welfare_progress_child: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/item_welfare_progress_child_0")) {
          return new com.telvefen.databinding.ItemWelfareProgressChildBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_welfare_progress_child is invalid. Received: " + tag);
      }
      case com.telvefen.R.layout.item_welfare_record_child: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/item_welfare_record_child_0")) {
          return new com.telvefen.databinding.ItemWelfareRecordChildBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_welfare_record_child is invalid. Received: " + tag);
      }
    }
    // Reached only when layoutId matches no case. Unlike a bad tag, an unknown layout id is not an
    // error here: the caller gets null and must handle it.
    return null;
  }

  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    return null;
  }

  /**
   * Takes a tag such as "layout/fm_payment_0" and returns R.layout.fm_payment. It accepts the same
   * strings getDataBinder checks, listed in a different order; the order does not matter because a
   * String switch matches by equality.
   */
  public int getLayoutId(String tag) {
    // A null tag returns 0 before reaching the switch, since switching on a null String would
    // throw a NullPointerException.
    if(tag == null) {
      return 0;
    }
    switch(tag) {
      case  "layout/item_video_knowledge_0" : {
        return com.telvefen.R.layout.item_video_knowledge;
      }
      case  "layout/item_main_bidding_0" : {
        return com.telvefen.R.layout.item_main_bidding;
      }
      case  "layout/item_message_0" : {
        return com.telvefen.R.layout.item_message;
      }
      case  "layout/fm_main_advisory_0" : {
        return com.telvefen.R.layout.fm_main_advisory;
      }
      case  "layout/fm_video_knowledge_0" : {
        return com.telvefen.R.layout.fm_video_knowledge;
      }
      case  "layout/item_main_lawyer_0" : {
        return com.telvefen.R.layout.item_main_lawyer;
      }
      case  "layout/item_welfare_progress_child_0" : {
        return com.telvefen.R.layout.item_welfare_progress_child;
      }
      case  "layout/fm_main_lawyer_0" : {
        return com.telvefen.R.layout.fm_main_lawyer;
      }
      case  "layout/item_welfare_0" : {
        return com.telvefen.R.layout.item_welfare;
      }
      case  "layout/item_case_process_0" : {
        return com.telvefen.R.layout.item_case_process;
      }
      case  "layout/dg_download_progress_0" : {
        return com.telvefen.R.layout.dg_download_progress;
      }
      case  "layout/fm_top_up_0" : {
        return com.telvefen.R.layout.fm_top_up;
      }
      case  "layout/fm_welfare_detail_0" : {
        return com.telvefen.R.layout.fm_welfare_detail;
      }
      case  "layout/fm_withdraw_0" : {
        return com.telvefen.R.layout.fm_withdraw;
      }
      case  "layout/item_advisory_video_0" : {
        return com.telvefen.R.layout.item_advisory_video;
      }
      case  "layout/fm_video_short_child_0" : {
        return com.telvefen.R.layout.fm_video_short_child;
      }
      case  "layout/item_case_entrust_0" : {
        return com.telvefen.R.layout.item_case_entrust;
      }
      case  "layout/item_welfare_record_child_0" : {
        return com.telvefen.R.layout.item_welfare_record_child;
      }
      case  "layout/item_advisory_case_type_0" : {
        return com.telvefen.R.layout.item_advisory_case_type;
      }
      case  "layout/item_welfare_head_0" : {
        return com.telvefen.R.layout.item_welfare_head;
      }
      case  "layout/fm_change_password_0" : {
        return com.telvefen.R.layout.fm_change_password;
      }
      case  "layout/dg_alert_0" : {
        return com.telvefen.R.layout.dg_alert;
      }
      case  "layout/fm_case_detail_0" : {
        return com.telvefen.R.layout.fm_case_detail;
      }
      case  "layout/fm_main_bidding_0" : {
        return com.telvefen.R.layout.fm_main_bidding;
      }
      case  "layout/fm_main_case_0" : {
        return com.telvefen.R.layout.fm_main_case;
      }
      case  "layout/item_advisory_case_0" : {
        return com.telvefen.R.layout.item_advisory_case;
      }
      case  "layout/accout_real_name_0" : {
        return com.telvefen.R.layout.accout_real_name;
      }
      case  "layout/fm_account_login_0" : {
        return com.telvefen.R.layout.fm_account_login;
      }
      case  "layout/item_advisory_news_0" : {
        return com.telvefen.R.layout.item_advisory_news;
      }
      case  "layout/item_video_short_0" : {
        return com.telvefen.R.layout.item_video_short;
      }
      case  "layout/fm_account_regi_0" : {
        return com.telvefen.R.layout.fm_account_regi;
      }
      case  "layout/fm_main_user_0" : {
        return com.telvefen.R.layout.fm_main_user;
      }
      case  "layout/fm_main_welfare_0" : {
        return com.telvefen.R.layout.fm_main_welfare;
      }
      case  "layout/fm_video_short_0" : {
        return com.telvefen.R.layout.fm_video_short;
      }
      case  "layout/fm_payment_0" : {
        return com.telvefen.R.layout.fm_payment;
      }
    }
    // 0 is the answer for any unrecognised tag, including one without the "_0" suffix. Android
    // does not assign 0 as a resource id, so this cannot collide with a real layout.
    return 0;
  }

  /**
   * The id is used directly as an index into InnerBrLookup.sKeys, so ids and table positions must
   * stay in step: 0 gives "_all", 13 gives "mobileNo", 24 gives "signup" and 31 gives "vm".
   */
  public String convertBrIdToString(int localId) {
    // Negative ids, and ids of 32 or more (the table length), return null instead of throwing
    // ArrayIndexOutOfBoundsException.
    if(localId >= 0 && localId < InnerBrLookup.sKeys.length) {
      return InnerBrLookup.sKeys[localId];
    }
    return null;
  }

  /**
   * Because the array lives in a nested class, Java's lazy class initialisation builds it only
   * when convertBrIdToString first touches it.
   */
  private static class InnerBrLookup {
    /**
     * Position is the id: "_all" at 0, then property names in alphabetical order. Inserting a name
     * shifts every later id by one; adding "amount" would take index 2 and move "bean" from 2 to
     * 3.
     */
    static String[] sKeys = {
      "_all",
      "againPass",
      "bean",
      "caseBean",
      "checkCode",
      "cityName",
      "coverUrl",
      "donateCount",
      "idNumber",
      "indexBean",
      "isBiddingEnable",
      "isLawyerLayoutEnable",
      "isRefreshing",
      "mobileNo",
      "money",
      "newPass",
      "oldPass",
      "orderCreateBean",
      "password",
      "payMoney",
      "percent",
      "realName",
      "refresh",
      "refreshListener",
      "signup",
      "targetMoney",
      "title",
      "totalHelpCount",
      "totalHelpPeole",
      "totalMoney",
      "user",
      "vm"
    };
  }
}
