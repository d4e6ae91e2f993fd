/*
 * Binds the views of the frag_kyc_bank_uae layout to typed final fields, so callers reach each one
 * without repeating lookups. Both inflate methods end in bind, and bind can also take an already
 * inflated root. bind searches fifteen ids under the root in a fixed order, casts each match
 * except two plain View fields, and builds the object through the private constructor. The first
 * missing id stops the search, and bind throws with that id's resource name. Nothing is stored
 * beyond the view references set at construction.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

public final class FragKycBankUaeBinding implements ViewBinding {
   /**
    * Holds the same reference as constraintLayoutKycUaebank, because bind passes its cast root to
    * the constructor for both.
    */
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final TextView back;

   @NonNull
   public final Button btnContinueUAEBank;

   @NonNull
   public final ConstraintLayout constraintLayoutKycUaebank;

   @NonNull
   public final Toolbar ipoToolbar24;

   @NonNull
   public final TextView lblBsRiHeading16;

   @NonNull
   public final TextView lblIBAN2;

   @NonNull
   public final ImageView led;

   @NonNull
   public final TextView symbolTitle;

   @NonNull
   public final TextView textView125;

   @NonNull
   public final TextView textView126;

   @NonNull
   public final TextView textView130;

   @NonNull
   public final EditText txtBankAccountAEDKyc;

   @NonNull
   public final EditText txtBankAccountUSDKyc;

   @NonNull
   public final TextView txtQuestionSourceOfIncome3;

   @NonNull
   public final View view42;

   @NonNull
   public final View view44;

   /**
    * Called only from bind, once every view has been found, so no field is ever left null.
    */
   private FragKycBankUaeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView back, @NonNull Button btnContinueUAEBank, @NonNull ConstraintLayout constraintLayoutKycUaebank, @NonNull Toolbar ipoToolbar24, @NonNull TextView lblBsRiHeading16, @NonNull TextView lblIBAN2, @NonNull ImageView led, @NonNull TextView symbolTitle, @NonNull TextView textView125, @NonNull TextView textView126, @NonNull TextView textView130, @NonNull EditText txtBankAccountAEDKyc, @NonNull EditText txtBankAccountUSDKyc, @NonNull TextView txtQuestionSourceOfIncome3, @NonNull View view42, @NonNull View view44) {
      this.rootView = rootView;
      this.back = back;
      this.btnContinueUAEBank = btnContinueUAEBank;
      this.constraintLayoutKycUaebank = constraintLayoutKycUaebank;
      this.ipoToolbar24 = ipoToolbar24;
      this.lblBsRiHeading16 = lblBsRiHeading16;
      this.lblIBAN2 = lblIBAN2;
      this.led = led;
      this.symbolTitle = symbolTitle;
      this.textView125 = textView125;
      this.textView126 = textView126;
      this.textView130 = textView130;
      this.txtBankAccountAEDKyc = txtBankAccountAEDKyc;
      this.txtBankAccountUSDKyc = txtBankAccountUSDKyc;
      this.txtQuestionSourceOfIncome3 = txtQuestionSourceOfIncome3;
      this.view42 = view42;
      this.view44 = view44;
   }

   /**
    * Hands back the very view object that bind was given as its root.
    */
   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return this.rootView;
   }

   /**
    * With a null parent and no attaching, the root's layout parameters come only from the layout
    * itself until a caller adds it to a container.
    */
   @NonNull
   public static FragKycBankUaeBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static FragKycBankUaeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // The parent is used only to build the root's layout parameters. Attaching is done below
      // instead, so the inflater returns the layout's root rather than the parent.
      View root = inflater.inflate(R.layout.frag_kyc_bank_uae, parent, false);
      // A true attachToParent with a null parent fails here with a NullPointerException from
      // addView.
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   /**
    * Each lookup below depends on the previous one succeeding. A null result breaks out of the
    * labeled block to the error path, so later ids are not searched at all.
    */
   @NonNull
   public static FragKycBankUaeBinding bind(@NonNull View rootView) {
      // id is overwritten before each lookup and never after it, so when a break happens it still
      // names the view that was not found. For example, a layout missing only textView130 leaves
      // id equal to R.id.textView130.
      int id = R.id.back;
      label132: {
         // The cast requires the view with this id to be a TextView. A view of another class
         // throws a ClassCastException instead of the missing-view error.
         TextView back = (TextView)ViewBindings.findChildViewById(rootView, id);
         if (back == null) {
            break label132;
         } else {
            id = R.id.btnContinueUAEBank;
            Button btnContinueUAEBank = (Button)ViewBindings.findChildViewById(rootView, id);
            if (btnContinueUAEBank == null) {
               break label132;
            } else {
               // No search happens here: the root is cast directly and id stays at the button's
               // value. A root that is not a ConstraintLayout throws a ClassCastException after
               // back and the button were found.
               ConstraintLayout constraintLayoutKycUaebank = (ConstraintLayout)rootView;
               id = R.id.ipoToolbar24;
               Toolbar ipoToolbar24 = (Toolbar)ViewBindings.findChildViewById(rootView, id);
               if (ipoToolbar24 == null) {
                  break label132;
               } else {
                  id = R.id.lbl_bs_ri_heading16;
                  TextView lblBsRiHeading16 = (TextView)ViewBindings.findChildViewById(rootView, id);
                  if (lblBsRiHeading16 == null) {
                     break label132;
                  } else {
                     id = R.id.lblIBAN2;
                     TextView lblIBAN2 = (TextView)ViewBindings.findChildViewById(rootView, id);
                     if (lblIBAN2 == null) {
                        break label132;
                     } else {
                        id = R.id.led;
                        ImageView led = (ImageView)ViewBindings.findChildViewById(rootView, id);
                        if (led == null) {
                           break label132;
                        } else {
                           id = R.id.symbolTitle;
                           TextView symbolTitle = (TextView)ViewBindings.findChildViewById(rootView, id);
                           if (symbolTitle == null) {
                              break label132;
                           } else {
                              id = R.id.textView125;
                              TextView textView125 = (TextView)ViewBindings.findChildViewById(rootView, id);
                              if (textView125 == null) {
                                 break label132;
                              } else {
                                 id = R.id.textView126;
                                 TextView textView126 = (TextView)ViewBindings.findChildViewById(rootView, id);
                                 if (textView126 == null) {
                                    break label132;
                                 } else {
                                    id = R.id.textView130;
                                    TextView textView130 = (TextView)ViewBindings.findChildViewById(rootView, id);
                                    if (textView130 == null) {
                                       break label132;
                                    } else {
                                       id = R.id.txtBankAccountAED_kyc;
                                       EditText txtBankAccountAEDKyc = (EditText)ViewBindings.findChildViewById(rootView, id);
                                       if (txtBankAccountAEDKyc == null) {
                                          break label132;
                                       } else {
                                          id = R.id.txtBankAccountUSD_kyc;
                                          EditText txtBankAccountUSDKyc = (EditText)ViewBindings.findChildViewById(rootView, id);
                                          if (txtBankAccountUSDKyc == null) {
                                             break label132;
                                          } else {
                                             id = R.id.txtQuestionSourceOfIncome3;
                                             TextView txtQuestionSourceOfIncome3 = (TextView)ViewBindings.findChildViewById(rootView, id);
                                             if (txtQuestionSourceOfIncome3 == null) {
                                                break label132;
                                             } else {
                                                id = R.id.view42;
                                                // view42 and view44 are taken as plain View with no
                                                // cast, so any widget class with these ids is
                                                // accepted; only their presence is checked.
                                                View view42 = ViewBindings.findChildViewById(rootView, id);
                                                if (view42 == null) {
                                                   break label132;
                                                } else {
                                                   id = R.id.view44;
                                                   View view44 = ViewBindings.findChildViewById(rootView, id);
                                                   if (view44 == null) {
                                                      break label132;
                                                   } else {
                                                      // Reached only when all fifteen lookups found a
                                                      // view. The root appears both as rootView and as the
                                                      // ConstraintLayout field.
                                                      return new FragKycBankUaeBinding(constraintLayoutKycUaebank, back, btnContinueUAEBank, constraintLayoutKycUaebank, ipoToolbar24, lblBsRiHeading16, lblIBAN2, led, symbolTitle, textView125, textView126, textView130, txtBankAccountAEDKyc, txtBankAccountUSDKyc, txtQuestionSourceOfIncome3, view42, view44);
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Uses the id left from the failed lookup to get its package:type/entry resource name for
      // the message.
      String missingId = rootView.getResources().getResourceName(id);
      // The exception replaces any partial result, so callers of bind or inflate never receive a
      // binding with a missing view.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
