/*
 * Declares typed handles to the views of the frm_hide_word layout and a bindable
 * SettingHiddenWordViewModel slot. It also offers static factories that either inflate that layout
 * or wrap a view that is already inflated. Every factory ends in ViewDataBinding.inflateInternal
 * or the base bind with R.layout.frm_hide_word, and the data binding runtime picks the concrete
 * subclass from that layout id. The subclass fills the final fields in its constructor and
 * implements setViewModel to store into mViewModel, which getViewModel only reads back.
 */
package brite.pandoraBox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import brite.pandoraBox.R;
import brite.pandoraBox.viewmodel.SettingHiddenWordViewModel;

public abstract class FrmHideWordBinding extends ViewDataBinding {
  public final ImageView btnAdd;

  public final ImageView btnClose;

  public final ImageView imgBack;

  /**
   * A nested binding for the included input layout, not a raw view; the subclass passes null here
   * when no view was found for it, so check for null before use.
   */
  public final LayoutInputHideWordBinding layoutInput;

  public final ConstraintLayout lnBack;

  public final ConstraintLayout lnTop;

  public final RecyclerView rvHideWord;

  public final NestedScrollView scrollView;

  public final TextView tvAddHideWord;

  public final TextView tvBack;

  public final TextView tvDesHideWord;

  public final TextView tvDetailHideWord;

  public final TextView tvSubmit;

  public final TextView tvTitle;

  /**
   * Written only by the subclass's setViewModel, which also marks the binding dirty, fires a
   * BR.viewModel change and schedules a rebind.
   */
  @Bindable
  protected SettingHiddenWordViewModel mViewModel;

  /**
   * Arguments are positional and several share a type, so a caller that swaps two TextViews still
   * compiles but wires the wrong views. _localFieldCount is how many observables the base class
   * tracks; the subclass passes 1.
   */
  protected FrmHideWordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnAdd, ImageView btnClose, ImageView imgBack,
      LayoutInputHideWordBinding layoutInput, ConstraintLayout lnBack, ConstraintLayout lnTop,
      RecyclerView rvHideWord, NestedScrollView scrollView, TextView tvAddHideWord, TextView tvBack,
      TextView tvDesHideWord, TextView tvDetailHideWord, TextView tvSubmit, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.btnClose = btnClose;
    this.imgBack = imgBack;
    this.layoutInput = layoutInput;
    this.lnBack = lnBack;
    this.lnTop = lnTop;
    this.rvHideWord = rvHideWord;
    this.scrollView = scrollView;
    this.tvAddHideWord = tvAddHideWord;
    this.tvBack = tvBack;
    this.tvDesHideWord = tvDesHideWord;
    this.tvDetailHideWord = tvDetailHideWord;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable SettingHiddenWordViewModel viewModel);

  @Nullable
  public SettingHiddenWordViewModel getViewModel() {
    // Returns null until setViewModel has stored a non-null model.
    return mViewModel;
  }

  @NonNull
  public static FrmHideWordBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the process-wide default component, then inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use DataBindingUtil.setDefaultComponent to set a DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FrmHideWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root with attachToRoot false yields a detached view tree that the caller must add to
    // a hierarchy itself.
    return ViewDataBinding.<FrmHideWordBinding>inflateInternal(inflater, R.layout.frm_hide_word, null, false, bindingComponent);
  }

  @NonNull
  public static FrmHideWordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the new view is added to root at once; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use DataBindingUtil.setDefaultComponent to set a DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FrmHideWordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FrmHideWordBinding>inflateInternal(inflater, R.layout.frm_hide_word, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FrmHideWordBinding bind(@NonNull View view) {
    // Uses the default component in the same way as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use DataBindingUtil.setDefaultComponent to set a DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FrmHideWordBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only when view is the root of an inflated frm_hide_word layout.
    return (FrmHideWordBinding)bind(bindingComponent, view, R.layout.frm_hide_word);
  }
}
