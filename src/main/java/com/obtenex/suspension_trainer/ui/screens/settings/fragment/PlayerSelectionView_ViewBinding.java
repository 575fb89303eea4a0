/*
 * Wires PlayerSelectionView to its inflated layout. It looks up the three buttons, sends their
 * touch events to onPlayerChosen and fills the target's mTrainerViews array in the order 1, 2, 3.
 * It keeps its own references to the three buttons so that unbind can remove the touch listeners
 * and drop them. Unbind can succeed only once, because it clears the target and then refuses a
 * second call.
 */
package com.obtenex.suspension_trainer.ui.screens.settings.fragment;

import android.annotation.SuppressLint;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.MotionEvent;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtenex.suspension_trainer.R;
import com.obtenex.suspension_trainer.ui.components.SettingsButtonView;

public class PlayerSelectionView_ViewBinding implements Unbinder {
  private PlayerSelectionView target;

  private View playerSelection1View;
  private View playerSelection2View;
  private View playerSelection3View;

  @UiThread
  public PlayerSelectionView_ViewBinding(PlayerSelectionView target) {
    // The view inflated its layout into itself, so it also serves as the source for the lookups.
    this(target, target);
  }

  @SuppressLint("ClickableViewAccessibility")
  @UiThread
  public PlayerSelectionView_ViewBinding(final PlayerSelectionView target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent from the layout; the description string names the binding in that
    // error.
    view = Utils.findRequiredView(source, R.id.player_selection_1, "method 'onPlayerChosen'");
    playerSelection1View = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View touchedView, MotionEvent event) {
        // The touched view is the button itself, which lets onPlayerChosen find its index in
        // mTrainerViews.
        return target.onPlayerChosen(touchedView, event);
      }
    });
    view = Utils.findRequiredView(source, R.id.player_selection_2, "method 'onPlayerChosen'");
    playerSelection2View = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View touchedView, MotionEvent event) {
        return target.onPlayerChosen(touchedView, event);
      }
    });
    view = Utils.findRequiredView(source, R.id.player_selection_3, "method 'onPlayerChosen'");
    playerSelection3View = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View touchedView, MotionEvent event) {
        return target.onPlayerChosen(touchedView, event);
      }
    });
    // The button order here fixes which Player each index reports, so it must stay aligned with
    // the enum.
    target.mTrainerViews = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.player_selection_1, "field 'mTrainerViews'", SettingsButtonView.class), 
        Utils.findRequiredViewAsType(source, R.id.player_selection_2, "field 'mTrainerViews'", SettingsButtonView.class), 
        Utils.findRequiredViewAsType(source, R.id.player_selection_3, "field 'mTrainerViews'", SettingsButtonView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayerSelectionView target = this.target;
    // A null target marks bindings that are already cleared, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the target's array so it no longer holds the buttons through this field.
    target.mTrainerViews = null;

    // Removing each listener stops later touches from calling into the target after unbind.
    playerSelection1View.setOnTouchListener(null);
    playerSelection1View = null;
    playerSelection2View.setOnTouchListener(null);
    playerSelection2View = null;
    playerSelection3View.setOnTouchListener(null);
    playerSelection3View = null;
  }
}
