/*
 * Declares a MenuItem contract with extra setters for shortcuts with modifiers, icon tinting,
 * content description and tooltip, plus a getter and setter for an androidx ActionProvider.
 * Several MenuItem methods are redeclared as abstract without change. setContentDescription,
 * setTooltipText and setSupportActionProvider return SupportMenuItem and not MenuItem, so chained
 * calls keep the wider type.
 */
package app.menu;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.view.MenuItem;
import android.view.View;

import androidx.core.view.ActionProvider;

public abstract interface SupportMenuItem
  extends MenuItem
{
  @Override
  public abstract boolean collapseActionView();
  
  @Override
  public abstract boolean expandActionView();

  @Override
  public abstract MenuItem setActionView(int resId);

@Override
public abstract MenuItem setShowAsActionFlags(int actionEnum);

@Override
public abstract MenuItem setActionView(View view);
  
  public abstract MenuItem setAlphabeticShortcut(char alphaChar, int alphaModifiers);
  
  public abstract MenuItem setNumericShortcut(char numericChar, int numericModifiers);
  
  public abstract MenuItem setIconTintList(ColorStateList paramColorStateList);
  
  public abstract MenuItem setIconTintMode(PorterDuff.Mode mode);
  
  public abstract SupportMenuItem setContentDescription(CharSequence paramCharSequence);
  
  public abstract SupportMenuItem setTooltipText(CharSequence paramCharSequence);
  
  @Override
  public abstract void setShowAsAction(int paramInt);
  
  @Override
  public abstract boolean isActionViewExpanded();
  
  @Override
  public abstract View getActionView();

  /**
   * Takes the androidx ActionProvider, not the android.view one that MenuItem's own provider
   * methods use.
   */
  public abstract SupportMenuItem setSupportActionProvider(ActionProvider provider);

public abstract ActionProvider getSupportActionProvider();
}
