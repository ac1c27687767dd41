/*
 * Declares the data-binding holder for item_layout_ranking, with public final fields for its
 * twelve views. The inflate and bind overloads all delegate to ViewDataBinding helpers with the
 * layout id. The overloads without a component parameter fill it in from
 * DataBindingUtil.getDefaultComponent. The concrete subclass constructed by the data-binding
 * runtime supplies the views to the protected constructor.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import brite.pandoraBox.R;

/**
 * Abstract so that only the runtime's concrete subclass, which knows how to map the layout's
 * views, is instantiated. Callers reach it through the static factories below.
 */
public abstract class ItemLayoutRankingBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView imgFavourite;

  @NonNull
  public final AppCompatImageView imgHideTopic;

  @NonNull
  public final AppCompatImageView imgTopRanking;

  @NonNull
  public final AppCompatImageView imgTopic;

  @NonNull
  public final ConstraintLayout itemRoot;

  @NonNull
  public final LinearLayout lnFav;

  @NonNull
  public final LinearLayout lnInformation;

  @NonNull
  public final TextView tvNumberComments;

  @NonNull
  public final TextView tvTimeComment;

  @NonNull
  public final TextView tvTitleTopic;

  @NonNull
  public final TextView tvTopRanking;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields it must track. The view
   * arguments are stored in the final fields exactly as given, so their order must match the
   * parameter list.
   */
  protected ItemLayoutRankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, AppCompatImageView imgFavourite, AppCompatImageView imgHideTopic,
      AppCompatImageView imgTopRanking, AppCompatImageView imgTopic, ConstraintLayout itemRoot,
      LinearLayout lnFav, LinearLayout lnInformation, TextView tvNumberComments,
      TextView tvTimeComment, TextView tvTitleTopic, TextView tvTopRanking) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imgFavourite = imgFavourite;
    this.imgHideTopic = imgHideTopic;
    this.imgTopRanking = imgTopRanking;
    this.imgTopic = imgTopic;
    this.itemRoot = itemRoot;
    this.lnFav = lnFav;
    this.lnInformation = lnInformation;
    this.tvNumberComments = tvNumberComments;
    this.tvTimeComment = tvTimeComment;
    this.tvTitleTopic = tvTitleTopic;
    this.tvTopRanking = tvTopRanking;
  }

  @NonNull
  public static ItemLayoutRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which is null unless one was registered through
    // DataBindingUtil. inflateInternal then inflates and binds in one step.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemLayoutRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, and the result is cast to this type. The cast holds as long as the
    // runtime maps item_layout_ranking to a subclass of this class.
    return (ItemLayoutRankingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_layout_ranking, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLayoutRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no parent-derived layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemLayoutRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemLayoutRankingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_layout_ranking, null, false, component);
  }

  /**
   * For a view that is already inflated. The view must have been inflated from
   * item_layout_ranking, because the protected bind is called with that layout id.
   */
  public static ItemLayoutRankingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemLayoutRankingBinding bind(@NonNull View view, @Nullable Object component) {
    // This is ViewDataBinding's protected static bind, which creates the binding for the given
    // layout id from the view.
    return (ItemLayoutRankingBinding)bind(component, view, R.layout.item_layout_ranking);
  }
}
