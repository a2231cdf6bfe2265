/*
 * Shows a button that opens SelectAddressActivity for a result. When that activity finishes with
 * RESULT_OK, the chosen address id is read from the returned intent and passed to the enclosing
 * HomeFragment's getHouseInfo. If this fragment has no parent fragment, the result is dropped.
 */
package ru.valrivik.hcs.ui.house

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import ru.valrivik.hcs.databinding.FragmentHomeSelectBinding

class HomeSelectFragment : Fragment() {

  private lateinit var mBinding: FragmentHomeSelectBinding

  companion object {
    /**
     * Request code that onActivityResult checks to recognise the address-selection result.
     */
    const val REQUEST_SELECT_ADDRESS = 1101
  }

  private val mSelectAddressClickListener = View.OnClickListener {
    val intent = Intent(activity, SelectAddressActivity::class.java)
    startActivityForResult(intent, REQUEST_SELECT_ADDRESS)
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    // Results with other request codes, and cancelled selections, are ignored.
    if (requestCode == REQUEST_SELECT_ADDRESS && resultCode == Activity.RESULT_OK) {
      // -1 is passed on when the result carries no KEY_DATA_ID extra.
      val addressId = data!!.getIntExtra(SelectAddressActivity.KEY_DATA_ID, -1)
      (parentFragment as HomeFragment?)?.getHouseInfo(addressId)
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // Inflated without a container, so the root view takes no layout parameters from a parent.
    mBinding = FragmentHomeSelectBinding.inflate(inflater)
    mBinding.lifecycleOwner = viewLifecycleOwner
    mBinding.btnSelectAddress.setOnClickListener(mSelectAddressClickListener)
    return mBinding.root
  }
}
