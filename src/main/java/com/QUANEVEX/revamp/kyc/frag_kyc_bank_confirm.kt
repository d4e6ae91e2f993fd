/*
 * Shows a confirmation screen for bank details saved earlier in onboarding, reading each value
 * from shared preferences through CommonMethods and filling one or two detail boxes. onViewCreated
 * registers the listeners first and loads the stored values afterwards; the listeners read those
 * fields only when tapped, so they see the loaded values. Tapping the checkbox image or its label
 * toggles IsCorrespondingBankSelected. The confirm button routes on that flag and the stored
 * central-bank flags: to the corresponding-bank screen, to the sent-status screen after saving and
 * uploading a validation image, or to the document-attachment screen.
 */
package com.QUANEVEX.revamp.kyc

import android.content.Context
import android.content.SharedPreferences
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.QUANEVEX.R
import com.QUANEVEX.databinding.FragKycBankConfirmBinding
import com.QUANEVEX.dto.CopCalendar
import com.QUANEVEX.dto.ScanAttachmentData
import com.QUANEVEX.revamp.broker.custom_base_class
import com.QUANEVEX.utils.CommonMethods
import com.QUANEVEX.utils.Constants
import com.bumptech.glide.Glide
import java.util.ArrayList

class frag_kyc_bank_confirm : custom_base_class() {
    var list: List<CopCalendar>? = null
    private var _binding: FragKycBankConfirmBinding? = null
    var app_preferences: SharedPreferences? = null
    var editor: SharedPreferences.Editor? = null
    /**
     * Non-null only between onCreateView and the view's destruction; reading it while _binding is
     * null throws.
     */
    private val binding get() = _binding!!

    /**
     * Starts false for each fragment instance, is flipped by both the checkbox image and its
     * label, and is read by the confirm button.
     */
    var IsCorrespondingBankSelected = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Each OB_ field holds a shared-preference string loaded in onViewCreated; the checks below
     * treat an empty string as unset, and the central-bank flags are compared against "0".
     */
    var OB_bank_is_local_bank = ""
    var OB_Show_Box_1 = ""
    var OB_Show_Box_2 = ""
    var OB_bank_route_code_1 = ""
    var OB_bank_route_code_2 = ""
    var OB_Lcl_1_bank_account_holder_name = ""
    var OB_Lcl_1_bank_ibanecode = ""
    var OB_Lcl_1_bank_name = ""
    var OB_Lcl_1_bank_swift_code = ""
    var OB_Lcl_1_bank_address = ""
    var OB_Lcl_1_valid_by_cb = ""
    var OB_Lcl_2_bank_account_holder_name = ""
    var OB_Lcl_2_bank_ibanecode = ""
    var OB_Lcl_2_bank_name = ""
    var OB_Lcl_2_bank_swift_code = ""
    var OB_Lcl_2_bank_address = ""
    var OB_Lcl_2_valid_by_cb = ""
    var OB_Is_Corresponding_Bank = ""
    var OB_central_bank_valid_1 = ""
    var OB_central_bank_valid_2 = ""
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        _binding = FragKycBankConfirmBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Any exception from goBack is only printed, so the user stays on this screen.
        binding.back.setOnClickListener { try {
            goBack()
        }
         catch(e: Exception) {
        e.printStackTrace()
    } }


        binding.btnConfirmBankDetails.setOnClickListener {
          try{
              // The haptic call has its own try so that a failure here cannot stop the routing
              // logic below.
              binding.btnConfirmBankDetails.performHapticFeedback(HapticFeedbackConstants.CONFIRM)
          } catch(_: Exception) {}


            try{
                if(IsCorrespondingBankSelected) {
                    // Stores "1" so that on a later visit OB_Is_Corresponding_Bank is non-empty,
                    // which hides the checkbox and fills box 1 from the second bank slot.
                    CommonMethods.saveSharedPreference(context,"OB_Is_Corresponding_Bank","1")
                    replaceFragment(frag_kyc_bank_add_corresponding_bank::class.java)
                }   else {
                    // Clears the flag, so the checkbox shows again and box 1 uses the first bank
                    // slot on a later visit.
                    CommonMethods.saveSharedPreference(context,"OB_Is_Corresponding_Bank","")
                    // The direct path needs a local bank and neither validity flag equal to "0".
                    // For example, flags "1" and "" pass, while "0" in either slot leads to the
                    // attach-docs screen with CentralBankValidated set to "No".
                    if(OB_central_bank_valid_1 != "0" && OB_central_bank_valid_2 != "0" && OB_bank_is_local_bank != "") {
                        CommonMethods.addObjectsOnBoardingArray(context,"CentralBankValidated","Yes")

                        // The list is rebuilt on every tap with a single attachment made from the
                        // bundled cb_validated drawable, resized by Constants.bitmapCompressRation
                        // and Base64-encoded.
                        list= ArrayList<ScanAttachmentData>() as List<CopCalendar>
                        var cb_doc_image = BitmapFactory.decodeResource(
                            context?.resources,
                            R.drawable.cb_validated
                        )
                        cb_doc_image =
                            CommonMethods.getResizedBitmap(
                                cb_doc_image,
                                Constants.bitmapCompressRation
                            )
                        (list as ArrayList<ScanAttachmentData>).add(
                            ScanAttachmentData(
                                "photo.jpg",
                                cb_doc_image,
                                "jpg",
                                CommonMethods.bitmapToBase64(
                                    cb_doc_image
                                ),
                                1
                            )
                        )
                        // Store each attachment whose preference slot is still empty
                        for (i in 0 until (list as ArrayList<ScanAttachmentData>).size) {
                            // With one element, only the slot "Bank_Attachment1" is checked; a
                            // value already stored there is kept, and the Base64 and extension are
                            // written only when the slot is empty.
                            if (app_preferences?.getString("Bank_Attachment" + (i + 1), "")
                                    ?.isEmpty() == true
                            ) {
                                editor?.putString(
                                    "Bank_Attachment" + (i + 1),
                                    (list as ArrayList<ScanAttachmentData>)[i].base64
                                )
                                // Each put is followed by commit, which writes synchronously on
                                // the click thread before the next step runs.
                                editor?.commit()
                                editor?.putString(
                                    "attachment_extension" + (i + 1),
                                    (list as ArrayList<ScanAttachmentData>)[i].extra
                                )
                                editor?.commit()
                                // The onboarding-array key is built as "Bank_Attachment1" plus the
                                // index, so the first element gives "Bank_Attachment11" with
                                // Constants.attachmentsDefault as its value.
                                CommonMethods.addObjectsOnBoardingArray(
                                    activity,
                                    "Bank_Attachment1" + (i + 1),
                                    Constants.attachmentsDefault
                                )
                            }
                        }

                        // The list was just given one element, so this branch runs and sends the
                        // key "Bank_Attachment1" with that element's Base64 and extension.
                        if (list == null || list!!.size != 0) {
                            showProgressDialog()
                            CommonMethods.getOnBoardingSaveAttachments(
                                activity,
                                null,
                                "Bank_Attachment" + list?.size,
                                (list as ArrayList<ScanAttachmentData>)[0].base64,
                                (list as ArrayList<ScanAttachmentData>)[0].extra
                            )
                        }


                        // Navigation follows straight after the upload call returns; this method
                        // does not wait for or check any result.
                        replaceFragment(frag_kyc_sent_status::class.java)
                        } else {
                        // Any "0" flag or a non-local bank sends the user to attach documents
                        // manually.
                        CommonMethods.addObjectsOnBoardingArray(context,"CentralBankValidated","No")

                        replaceFragment(frag_kyc_bank_attachdocs::class.java)
                    }

                }
            } catch(e: Exception) {
                // Any failure in the routing is only printed, which leaves the user on this screen
                // with whatever preferences were already written.
                e.printStackTrace()
            }
        }

        // Loaded after the listeners are registered; this is fine because a tap can only arrive
        // after onViewCreated returns.
        OB_bank_is_local_bank =  CommonMethods.getSharedPreference(context,"OB_bank_is_local_bank")
        OB_Show_Box_1 =  CommonMethods.getSharedPreference(context,"OB_Show_Box_1")
        OB_Show_Box_2 =  CommonMethods.getSharedPreference(context,"OB_Show_Box_2")
        OB_bank_route_code_1 =  CommonMethods.getSharedPreference(context,"OB_bank_route_code_1")
        OB_bank_route_code_2 =  CommonMethods.getSharedPreference(context,"OB_bank_route_code_2")
        OB_Lcl_1_bank_account_holder_name =  CommonMethods.getSharedPreference(context,"OB_Lcl_1_bank_account_holder_name")
        OB_Lcl_1_bank_ibanecode =  CommonMethods.getSharedPreference(context,"OB_Lcl_1_bank_ibanecode")
        OB_Lcl_1_bank_name =  CommonMethods.getSharedPreference(context,"OB_Lcl_1_bank_name")
        OB_Lcl_1_bank_swift_code =  CommonMethods.getSharedPreference(context,"OB_Lcl_1_bank_swift_code")
        OB_Lcl_1_bank_address =  CommonMethods.getSharedPreference(context,"OB_Lcl_1_bank_address")
        OB_Lcl_1_valid_by_cb =  CommonMethods.getSharedPreference(context,"OB_Lcl_1_valid_by_cb")
        OB_Lcl_2_bank_account_holder_name =  CommonMethods.getSharedPreference(context,"OB_Lcl_2_bank_account_holder_name")
        OB_Lcl_2_bank_ibanecode =  CommonMethods.getSharedPreference(context,"OB_Lcl_2_bank_ibanecode")
        OB_Lcl_2_bank_name =  CommonMethods.getSharedPreference(context,"OB_Lcl_2_bank_name")
        OB_Lcl_2_bank_swift_code =  CommonMethods.getSharedPreference(context,"OB_Lcl_2_bank_swift_code")
        OB_Lcl_2_bank_address =  CommonMethods.getSharedPreference(context,"OB_Lcl_2_bank_address")
        OB_Lcl_2_valid_by_cb =  CommonMethods.getSharedPreference(context,"OB_Lcl_2_valid_by_cb")
        OB_Is_Corresponding_Bank = CommonMethods.getSharedPreference(context,"OB_Is_Corresponding_Bank")
        OB_central_bank_valid_1 = CommonMethods.getSharedPreference(context,"OB_central_bank_valid_1")
        OB_central_bank_valid_2 = CommonMethods.getSharedPreference(context,"OB_central_bank_valid_2")
        // These "settingFile" preferences and their single editor serve only the attachment slots
        // written in the confirm handler; the other values go through CommonMethods.
        app_preferences = requireActivity().getSharedPreferences("settingFile", Context.MODE_PRIVATE)
        editor = app_preferences?.edit()

        // For a local bank, the route code and the corresponding-bank option are hidden; INVISIBLE
        // on the label keeps its layout space while the image is removed.
        if(OB_bank_is_local_bank!="") {
            binding.txtRouteCode1.visibility = View.GONE
            binding.lblRouteCode1.visibility = View.GONE
            binding.imgAddCorrespondingBankKyc.visibility = View.GONE
            binding.txtAddCorrespondingBankKyc.visibility = View.INVISIBLE
        } else {
            binding.txtRouteCode1.visibility = View.VISIBLE
            binding.lblRouteCode1.visibility = View.VISIBLE
            // The checkbox is offered only when no corresponding bank has been stored yet.
            if(OB_Is_Corresponding_Bank=="") {
                binding.imgAddCorrespondingBankKyc.visibility = View.VISIBLE
                binding.txtAddCorrespondingBankKyc.visibility = View.VISIBLE

            } else {
                binding.imgAddCorrespondingBankKyc.visibility = View.GONE
                binding.txtAddCorrespondingBankKyc.visibility = View.INVISIBLE
            }



            // Non-local banks get the IBAN-account label text in place of the layout's default
            // label.
            binding.lblIBAN.text = resources.getString(R.string.SCAN_ibanaccount)
        }

        // Box 1 normally shows the first bank slot and route code 1, but once a corresponding bank
        // is stored it shows the second slot and route code 2.
        if(OB_Show_Box_1=="")
        {
            binding.constraintBox1.visibility = View.GONE
        }
        else if(OB_Is_Corresponding_Bank=="") {
            binding.constraintBox1.visibility = View.VISIBLE
            binding.txtBankHolderName1.text = OB_Lcl_1_bank_account_holder_name
            binding.txtIBAN1.text = OB_Lcl_1_bank_ibanecode
            binding.txtBankName1.text = OB_Lcl_1_bank_name
            binding.txtSwiftCode1.text = OB_Lcl_1_bank_swift_code
            binding.txtBankAddress1.text = OB_Lcl_1_bank_address
            binding.txtRouteCode1.text = OB_bank_route_code_1
        } else {
            binding.constraintBox1.visibility = View.VISIBLE
            binding.txtBankHolderName1.text = OB_Lcl_2_bank_account_holder_name
            binding.txtIBAN1.text = OB_Lcl_2_bank_ibanecode
            binding.txtBankName1.text = OB_Lcl_2_bank_name
            binding.txtSwiftCode1.text = OB_Lcl_2_bank_swift_code
            binding.txtBankAddress1.text = OB_Lcl_2_bank_address
            binding.txtRouteCode1.text = OB_bank_route_code_2
        }

        // Box 2 always shows the second bank slot and sets no route code.
        if(OB_Show_Box_2=="") {
            binding.constraintBox2.visibility = View.GONE
        } else {
            binding.constraintBox2.visibility = View.VISIBLE
            binding.txtBankHolderName2.text = OB_Lcl_2_bank_account_holder_name
            binding.txtIBAN2.text = OB_Lcl_2_bank_ibanecode
            binding.txtBankName2.text = OB_Lcl_2_bank_name
            binding.txtSwiftCode2.text = OB_Lcl_2_bank_swift_code
            binding.txtBankAddress2.text = OB_Lcl_2_bank_address
        }



        binding.txtAddCorrespondingBankKyc.setOnClickListener {
            // The image is chosen from the state before the flip: a selected box is redrawn
            // unchecked, then the flag is toggled, so the image and the flag stay in step.
            if(IsCorrespondingBankSelected)
                Glide.with(requireContext())
                    .load(R.drawable.checkbox_new)
                    .into(binding.imgAddCorrespondingBankKyc)
            else Glide.with(requireContext())
                .load(R.drawable.checkbox_checked_new)
                .into(binding.imgAddCorrespondingBankKyc)
            IsCorrespondingBankSelected = !IsCorrespondingBankSelected
        }

        // Same toggle as the label listener, so tapping either the image or the text gives the
        // same result.
        binding.imgAddCorrespondingBankKyc.setOnClickListener {
            if(IsCorrespondingBankSelected)
                Glide.with(requireContext())
                    .load(R.drawable.checkbox_new)
                    .into(binding.imgAddCorrespondingBankKyc)
            else Glide.with(requireContext())
                .load(R.drawable.checkbox_checked_new)
                .into(binding.imgAddCorrespondingBankKyc)
            IsCorrespondingBankSelected = !IsCorrespondingBankSelected
        }

    }

}
