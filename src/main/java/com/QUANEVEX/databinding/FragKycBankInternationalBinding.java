/*
 * Binds the views of the frag_kyc_bank_international layout to typed final fields, so callers
 * reach each one without repeating lookups. Both inflate methods end in bind, and bind can also
 * take a root that was already inflated. bind looks up each required id in a fixed order, casts
 * the match to its field type and passes all of them to the private constructor. If any lookup
 * returns null, bind throws instead of returning a partial object. The instance holds no other
 * state, and its references never change after construction.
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

public final class FragKycBankInternationalBinding implements ViewBinding {
   /**
    * This is the same object as constraintLayoutInternationalBank, because bind casts the root it
    * receives and passes it to the constructor in both positions.
    */
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final TextView back;

   @NonNull
   public final Button btnContinueInternationalBank;

   @NonNull
   public final ConstraintLayout constraintLayoutInternationalBank;

   @NonNull
   public final Toolbar ipoToolbar26;

   @NonNull
   public final TextView lblBsRiHeading17;

   @NonNull
   public final TextView lblIBAN3;

   @NonNull
   public final ImageView led;

   @NonNull
   public final TextView symbolTitle;

   @NonNull
   public final TextView textView124;

   @NonNull
   public final EditText txtBankAccountHolderNameKyc;

   @NonNull
   public final EditText txtIBANAccountNumberKyc;

   @NonNull
   public final TextView txtQuestionSourceOfIncome13;

   @NonNull
   public final TextView txtQuestionSourceOfIncome14;

   @NonNull
   public final EditText txtSwiftCodeKyc;

   private FragKycBankInternationalBinding(@NonNull ConstraintLayout rootView, @NonNull TextView back, @NonNull Button btnContinueInternationalBank, @NonNull ConstraintLayout constraintLayoutInternationalBank, @NonNull Toolbar ipoToolbar26, @NonNull TextView lblBsRiHeading17, @NonNull TextView lblIBAN3, @NonNull ImageView led, @NonNull TextView symbolTitle, @NonNull TextView textView124, @NonNull EditText txtBankAccountHolderNameKyc, @NonNull EditText txtIBANAccountNumberKyc, @NonNull TextView txtQuestionSourceOfIncome13, @NonNull TextView txtQuestionSourceOfIncome14, @NonNull EditText txtSwiftCodeKyc) {
      this.rootView = rootView;
      this.back = back;
      this.btnContinueInternationalBank = btnContinueInternationalBank;
      this.constraintLayoutInternationalBank = constraintLayoutInternationalBank;
      this.ipoToolbar26 = ipoToolbar26;
      this.lblBsRiHeading17 = lblBsRiHeading17;
      this.lblIBAN3 = lblIBAN3;
      this.led = led;
      this.symbolTitle = symbolTitle;
      this.textView124 = textView124;
      this.txtBankAccountHolderNameKyc = txtBankAccountHolderNameKyc;
      this.txtIBANAccountNumberKyc = txtIBANAccountNumberKyc;
      this.txtQuestionSourceOfIncome13 = txtQuestionSourceOfIncome13;
      this.txtQuestionSourceOfIncome14 = txtQuestionSourceOfIncome14;
      this.txtSwiftCodeKyc = txtSwiftCodeKyc;
   }

   /**
    * Returns the exact root object that bind received, not a copy.
    */
   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return this.rootView;
   }

   /**
    * Inflates with no parent and without attaching, so the root gets no layout parameters from a
    * container until a caller adds it somewhere.
    */
   @NonNull
   public static FragKycBankInternationalBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static FragKycBankInternationalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // The parent is passed only so the inflater can build the root's layout parameters from it.
      // Attaching is always left to the step below, so the value returned is the layout's own root
      // rather than the parent.
      View root = inflater.inflate(R.layout.frag_kyc_bank_international, parent, false);
      // When attachToParent is true, parent must be non-null, or addView throws a
      // NullPointerException.
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   /**
    * The first null lookup leaves the labeled block and skips straight to the error path, so later
    * ids are never searched.
    */
   @NonNull
   public static FragKycBankInternationalBinding bind(@NonNull View rootView) {
      // id always holds the id of the lookup being tried, so after a break it names the first
      // missing view. For example, if back and the button are found but the toolbar is not, id is
      // R.id.ipoToolbar26 when the block is left.
      int id = R.id.back;
      label104: {
         // Each cast expects the view with that id to be of the field's type. A different widget
         // class throws a ClassCastException here rather than the missing-view error below.
         TextView back = (TextView)ViewBindings.findChildViewById(rootView, id);
         if (back == null) {
            break label104;
         } else {
            id = R.id.btnContinueInternationalBank;
            Button btnContinueInternationalBank = (Button)ViewBindings.findChildViewById(rootView, id);
            if (btnContinueInternationalBank == null) {
               break label104;
            } else {
               // The root itself is used as the ConstraintLayout field, with no lookup and no
               // change to id. A root of another class therefore throws a ClassCastException here,
               // after back and the button were already found.
               ConstraintLayout constraintLayoutInternationalBank = (ConstraintLayout)rootView;
               id = R.id.ipoToolbar26;
               Toolbar ipoToolbar26 = (Toolbar)ViewBindings.findChildViewById(rootView, id);
               if (ipoToolbar26 == null) {
                  break label104;
               } else {
                  id = R.id.lbl_bs_ri_heading17;
                  TextView lblBsRiHeading17 = (TextView)ViewBindings.findChildViewById(rootView, id);
                  if (lblBsRiHeading17 == null) {
                     break label104;
                  } else {
                     id = R.id.lblIBAN3;
                     TextView lblIBAN3 = (TextView)ViewBindings.findChildViewById(rootView, id);
                     if (lblIBAN3 == null) {
                        break label104;
                     } else {
                        id = R.id.led;
                        ImageView led = (ImageView)ViewBindings.findChildViewById(rootView, id);
                        if (led == null) {
                           break label104;
                        } else {
                           id = R.id.symbolTitle;
                           TextView symbolTitle = (TextView)ViewBindings.findChildViewById(rootView, id);
                           if (symbolTitle == null) {
                              break label104;
                           } else {
                              id = R.id.textView124;
                              TextView textView124 = (TextView)ViewBindings.findChildViewById(rootView, id);
                              if (textView124 == null) {
                                 break label104;
                              } else {
                                 id = R.id.txtBankAccountHolderNameKyc;
                                 EditText txtBankAccountHolderNameKyc = (EditText)ViewBindings.findChildViewById(rootView, id);
                                 if (txtBankAccountHolderNameKyc == null) {
                                    break label104;
                                 } else {
                                    id = R.id.txtIBANAccountNumberKyc;
                                    EditText txtIBANAccountNumberKyc = (EditText)ViewBindings.findChildViewById(rootView, id);
                                    if (txtIBANAccountNumberKyc == null) {
                                       break label104;
                                    } else {
                                       id = R.id.txtQuestionSourceOfIncome13;
                                       TextView txtQuestionSourceOfIncome13 = (TextView)ViewBindings.findChildViewById(rootView, id);
                                       if (txtQuestionSourceOfIncome13 == null) {
                                          break label104;
                                       } else {
                                          id = R.id.txtQuestionSourceOfIncome14;
                                          TextView txtQuestionSourceOfIncome14 = (TextView)ViewBindings.findChildViewById(rootView, id);
                                          if (txtQuestionSourceOfIncome14 == null) {
                                             break label104;
                                          } else {
                                             id = R.id.txtSwiftCodeKyc;
                                             EditText txtSwiftCodeKyc = (EditText)ViewBindings.findChildViewById(rootView, id);
                                             if (txtSwiftCodeKyc == null) {
                                                break label104;
                                             } else {
                                                // Reached only when all thirteen lookups returned
                                                // non-null. The root goes in twice, once as rootView
                                                // and once as the ConstraintLayout field.
                                                return new FragKycBankInternationalBinding(constraintLayoutInternationalBank, back, btnContinueInternationalBank, constraintLayoutInternationalBank, ipoToolbar26, lblBsRiHeading17, lblIBAN3, led, symbolTitle, textView124, txtBankAccountHolderNameKyc, txtIBANAccountNumberKyc, txtQuestionSourceOfIncome13, txtQuestionSourceOfIncome14, txtSwiftCodeKyc);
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

      // Converts the numeric id left by the failed lookup into its resource name, in the
      // package:type/entry form, so the message identifies the view by name rather than by number.
      String missingId = rootView.getResources().getResourceName(id);
      // Throwing here means bind, and therefore both inflate methods, either returns a complete
      // binding or fails on the first view the layout lacks.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
