/*
 * Wraps one inflated bottom home layout, whose root is a ConstraintLayout, in an object holding a
 * typed reference to each named child view, so callers need no repeated id lookups. Either inflate
 * call inflates the layout and hands its root to bind. bind looks up every required child by id in
 * a fixed order and throws a NullPointerException naming the first id it cannot find. When all are
 * found, it passes the views to the private constructor. All fields are final and set once, so a
 * binding stays tied to the one view tree it was built from.
 */
package brite.pandoraBox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brite.pandoraBox.R;

/**
 * Instances come only from inflate or bind, since the constructor is private; each public field is
 * a view inside the tree that getRoot returns.
 */
public final class LayoutBottomHomeBinding implements ViewBinding {
  /**
   * Returned by getRoot; holds the same ConstraintLayout object as the public rootView field,
   * since bind passes the one cast root for both.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final AppCompatRadioButton btnMyPage;

  @NonNull
  public final AppCompatRadioButton btnNewTopic;

  @NonNull
  public final TextView btnNotificationUnread;

  @NonNull
  public final AppCompatRadioButton btnOrderNew;

  @NonNull
  public final AppCompatRadioButton btnRanking;

  @NonNull
  public final AppCompatRadioButton btnSearch;

  @NonNull
  public final Guideline gl;

  @NonNull
  public final AppCompatImageView ivBackGround;

  @NonNull
  public final LinearLayout lnMyPage;

  @NonNull
  public final LinearLayout lnNewTopic;

  @NonNull
  public final LinearLayout lnOrderNew;

  @NonNull
  public final LinearLayout lnRanking;

  @NonNull
  public final LinearLayout lnSearch;

  @NonNull
  public final LinearLayout lnTopicNew;

  /**
   * Filled by bind with the cast root view itself, not with a child found by id.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvMyPage;

  @NonNull
  public final AppCompatTextView tvNewTopic;

  @NonNull
  public final TextView tvOderNew;

  @NonNull
  public final AppCompatTextView tvRanking;

  @NonNull
  public final TextView tvSearch;

  /**
   * Stores the views exactly as bind hands them over and does no lookups or checks of its own, so
   * the non-null guarantee rests on bind.
   */
  private LayoutBottomHomeBinding(@NonNull ConstraintLayout rootView_,
      @NonNull AppCompatRadioButton btnMyPage, @NonNull AppCompatRadioButton btnNewTopic,
      @NonNull TextView btnNotificationUnread, @NonNull AppCompatRadioButton btnOrderNew,
      @NonNull AppCompatRadioButton btnRanking, @NonNull AppCompatRadioButton btnSearch,
      @NonNull Guideline gl, @NonNull AppCompatImageView ivBackGround,
      @NonNull LinearLayout lnMyPage, @NonNull LinearLayout lnNewTopic,
      @NonNull LinearLayout lnOrderNew, @NonNull LinearLayout lnRanking,
      @NonNull LinearLayout lnSearch, @NonNull LinearLayout lnTopicNew,
      @NonNull ConstraintLayout rootView, @NonNull AppCompatTextView tvMyPage,
      @NonNull AppCompatTextView tvNewTopic, @NonNull TextView tvOderNew,
      @NonNull AppCompatTextView tvRanking, @NonNull TextView tvSearch) {
    this.rootView_ = rootView_;
    this.btnMyPage = btnMyPage;
    this.btnNewTopic = btnNewTopic;
    this.btnNotificationUnread = btnNotificationUnread;
    this.btnOrderNew = btnOrderNew;
    this.btnRanking = btnRanking;
    this.btnSearch = btnSearch;
    this.gl = gl;
    this.ivBackGround = ivBackGround;
    this.lnMyPage = lnMyPage;
    this.lnNewTopic = lnNewTopic;
    this.lnOrderNew = lnOrderNew;
    this.lnRanking = lnRanking;
    this.lnSearch = lnSearch;
    this.lnTopicNew = lnTopicNew;
    this.rootView = rootView;
    this.tvMyPage = tvMyPage;
    this.tvNewTopic = tvNewTopic;
    this.tvOderNew = tvOderNew;
    this.tvRanking = tvRanking;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * detached; the caller must add getRoot to a view tree itself.
   */
  @NonNull
  public static LayoutBottomHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because the root is added with
   * parent.addView and a null parent throws there.
   */
  @NonNull
  public static LayoutBottomHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than the parent, while a
    // non-null parent still supplies layout params; attaching is then done by hand so bind always
    // receives the layout root.
    View root = inflater.inflate(R.layout.layout_bottom_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout containing all nineteen looked-up ids, or the call throws
   * instead of returning a partial binding.
   */
  @NonNull
  public static LayoutBottomHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order and each one stops the block on null; for example, if btnMyPage
    // is found but btnNewTopic is not, id still holds R.id.btnNewTopic at the break and no later
    // view is searched.
    missingId: {
      id = R.id.btnMyPage;
      AppCompatRadioButton btnMyPage = ViewBindings.findChildViewById(rootView, id);
      if (btnMyPage == null) {
        break missingId;
      }

      id = R.id.btnNewTopic;
      AppCompatRadioButton btnNewTopic = ViewBindings.findChildViewById(rootView, id);
      if (btnNewTopic == null) {
        break missingId;
      }

      id = R.id.btnNotificationUnread;
      TextView btnNotificationUnread = ViewBindings.findChildViewById(rootView, id);
      if (btnNotificationUnread == null) {
        break missingId;
      }

      id = R.id.btnOrderNew;
      AppCompatRadioButton btnOrderNew = ViewBindings.findChildViewById(rootView, id);
      if (btnOrderNew == null) {
        break missingId;
      }

      id = R.id.btnRanking;
      AppCompatRadioButton btnRanking = ViewBindings.findChildViewById(rootView, id);
      if (btnRanking == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      AppCompatRadioButton btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.gl;
      Guideline gl = ViewBindings.findChildViewById(rootView, id);
      if (gl == null) {
        break missingId;
      }

      id = R.id.ivBackGround;
      AppCompatImageView ivBackGround = ViewBindings.findChildViewById(rootView, id);
      if (ivBackGround == null) {
        break missingId;
      }

      id = R.id.lnMyPage;
      LinearLayout lnMyPage = ViewBindings.findChildViewById(rootView, id);
      if (lnMyPage == null) {
        break missingId;
      }

      id = R.id.lnNewTopic;
      LinearLayout lnNewTopic = ViewBindings.findChildViewById(rootView, id);
      if (lnNewTopic == null) {
        break missingId;
      }

      id = R.id.lnOrderNew;
      LinearLayout lnOrderNew = ViewBindings.findChildViewById(rootView, id);
      if (lnOrderNew == null) {
        break missingId;
      }

      id = R.id.lnRanking;
      LinearLayout lnRanking = ViewBindings.findChildViewById(rootView, id);
      if (lnRanking == null) {
        break missingId;
      }

      id = R.id.lnSearch;
      LinearLayout lnSearch = ViewBindings.findChildViewById(rootView, id);
      if (lnSearch == null) {
        break missingId;
      }

      id = R.id.lnTopicNew;
      LinearLayout lnTopicNew = ViewBindings.findChildViewById(rootView, id);
      if (lnTopicNew == null) {
        break missingId;
      }

      // The root is cast rather than looked up; if it is not a ConstraintLayout this throws
      // ClassCastException, which can happen only after the fourteen earlier lookups succeed.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.tvMyPage;
      AppCompatTextView tvMyPage = ViewBindings.findChildViewById(rootView, id);
      if (tvMyPage == null) {
        break missingId;
      }

      id = R.id.tvNewTopic;
      AppCompatTextView tvNewTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvNewTopic == null) {
        break missingId;
      }

      id = R.id.tvOderNew;
      TextView tvOderNew = ViewBindings.findChildViewById(rootView, id);
      if (tvOderNew == null) {
        break missingId;
      }

      id = R.id.tvRanking;
      AppCompatTextView tvRanking = ViewBindings.findChildViewById(rootView, id);
      if (tvRanking == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null, so every constructor argument
      // meets its @NonNull mark; the same cast root fills both rootView_ and rootView.
      return new LayoutBottomHomeBinding((ConstraintLayout) rootView, btnMyPage, btnNewTopic,
          btnNotificationUnread, btnOrderNew, btnRanking, btnSearch, gl, ivBackGround, lnMyPage,
          lnNewTopic, lnOrderNew, lnRanking, lnSearch, lnTopicNew, rootView_, tvMyPage, tvNewTopic,
          tvOderNew, tvRanking, tvSearch);
    }
    // Turns the saved id into its full resource name in the form package:id/entry, for example
    // ending in id/tvSearch when that view is the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as an unchecked exception at bind time rather than as a null field
    // used later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
