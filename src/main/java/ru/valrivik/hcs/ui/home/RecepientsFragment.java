/*
 * Lists the current house's recipients and sends one of them the readings message when its item is
 * clicked. The fragment observes the recipient list in RecipientsViewModel, fills an adapter
 * created on first use, and switches between an empty placeholder and the list. On a click, send
 * builds the message from the recipient's template, its meters in the house's meter sort order,
 * and the house's name and address. It then hands the message to email or SMS depending on the
 * recipient's send type.
 */
package ru.valrivik.hcs.ui.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import ru.valrivik.hcs.Constants;
import ru.valrivik.hcs.R;
import ru.valrivik.hcs.Utils;
import ru.valrivik.hcs.adapters.HomeRecepientsAdapter;
import ru.valrivik.hcs.application.ApplicationEntityList;
import ru.valrivik.hcs.application.ApplicationRecepient;
import ru.valrivik.hcs.databinding.FragmentHomeRecepientsBinding;
import ru.valrivik.hcs.dto.MeterDto;
import ru.valrivik.hcs.dto.RecepientDto;
import ru.valrivik.hcs.dto.RecepientMeterDto;
import ru.valrivik.hcs.infrastructure.HcsApp;
import ru.valrivik.hcs.infrastructure.MessageTemplate;
import ru.valrivik.hcs.infrastructure.interfaces.INotifyFragment;
import ru.valrivik.hcs.interfaces.IApplicationHouse;
import ru.valrivik.hcs.interfaces.IApplicationRecepient;

public class RecepientsFragment extends Fragment implements INotifyFragment {
    private FragmentHomeRecepientsBinding mBinding;
    public RecipientsViewModel mViewModel;
    private HomeRecepientsAdapter mAdapter;
    private IApplicationHouse mHouse;
    /**
     * A click passes the recipient's dto to send, which looks the recipient up again in the house
     * by id.
     */
    private HomeRecepientsAdapter.IOnItemClickListener mOnItemClickListener = recepient -> send(recepient.getDto());
    /**
     * Runs for each new recipient list: the adapter is created once and reused, then given the
     * list and attached to the recycler again.
     */
    private final Observer<ApplicationEntityList<ApplicationRecepient>> mRecepientObserver = recepients -> {
        if (mAdapter == null) {
            mAdapter = new HomeRecepientsAdapter(mOnItemClickListener);
        }

        mAdapter.setData(recepients);
        mBinding.rvRecepientSendList.setAdapter(mAdapter);

        // An empty list shows the placeholder and hides the list; a non-empty list does the
        // reverse.
        if (recepients.size() == 0) {
            mBinding.rlRecepientsEmpty.setVisibility(View.VISIBLE);
            mBinding.rlRecepients.setVisibility(View.GONE);
        }
        else {
            mBinding.rlRecepientsEmpty.setVisibility(View.GONE);
            mBinding.rlRecepients.setVisibility(View.VISIBLE);

        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The house is read once at creation; send uses it for the recipient, the meters and the
        // header fields.
        mHouse = ((HcsApp)getActivity().getApplication()).getCurrentHouse();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_recepients, container, false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());

        //setup recycler view
        mBinding.rvRecepientSendList.setLayoutManager(layoutManager);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //setup data view
        mViewModel = new ViewModelProvider(this).get(RecipientsViewModel.class);
        mViewModel.getRecepients().observe(getViewLifecycleOwner(), mRecepientObserver);
        mBinding.setModel(mViewModel);
        // The layout receives the fragment as well as the model, so its bindings can call the
        // fragment's public methods.
        mBinding.setView(this);
    }

    private void refresh(){
        // Reads the value that mViewModel.refresh has just set synchronously, and applies the same
        // empty-list rule as the observer.
        if (mViewModel.getRecepients().getValue().size() == 0){
            mBinding.rlRecepientsEmpty.setVisibility(View.VISIBLE);
            mBinding.rlRecepients.setVisibility(View.GONE);
        } else {
            mBinding.rlRecepientsEmpty.setVisibility(View.GONE);
            mBinding.rlRecepients.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void dataChanged() {
        // Reloads recipients from the house, then updates visibility from the new value.
        mViewModel.refresh();
        refresh();
    }

    public void send(RecepientDto recepient) {
        Date lastReadingDate = mHouse.getLastReadingDate();
        String commonName = mHouse.getDto().Name;
        String commonAddress = mHouse.getDto().Address;

        IApplicationRecepient currentRecepient = mHouse.getRecepient(recepient.Id);
        // The message is built before the address check, from the stored recipient rather than the
        // clicked dto, with the recipient's meters passed through getSortedByMetersList.
        MessageTemplate.RecepientMessage message = MessageTemplate.evalRecepientTemplate(currentRecepient.getDto().Template, getSortedByMetersList(currentRecepient.getMeters().toDto()), commonName, commonAddress, mHouse.getMeters(), lastReadingDate);

        // With no address or number, a toast is shown instead. Email sends a mail with subject and
        // body; any other send type sends only the body as SMS.
        if (!TextUtils.isEmpty(recepient.Value)) {
            if (recepient.SendTypeId == Constants.SendTypes.Email)
                Utils.sendEmail(requireActivity(), recepient.Value, message.subject, message.body);
            else
                Utils.sendSms(requireActivity(), recepient.Value, message.body);
        } else
            Toast.makeText(requireActivity(), R.string.no_value_for_recepient, Toast.LENGTH_SHORT).show();
    }

  /**
   * Orders the recipient's meter entries by the house meters' SortIndex, ascending. Each house
   * meter is matched by id, ignoring case, to every recipient entry with that MeterId, and entries
   * with no matching house meter are left out. Example: house meters A (SortIndex 2) and B
   * (SortIndex 1) with entries [a, b] give [b, a].
   */
  private List<RecepientMeterDto> getSortedByMetersList(List<RecepientMeterDto> currentMeterList){
        ArrayList<RecepientMeterDto> sortedMeterList = new ArrayList<>();

        //список метров дома
        List<MeterDto> sortedMeters = mHouse.getMeters().toDto();

        //отсортировать список счетчиков по индексу метра
        Collections.sort(sortedMeters, (e1, e2) -> {
            // The comparator returns 1 when e1 has the larger index, which gives ascending
            // SortIndex order; equal indexes keep their order because Collections.sort is stable.
            if (e2.SortIndex < e1.SortIndex) {
                return 1;
            } else if (e2.SortIndex > e1.SortIndex) {
                return -1;
            }
            return 0;
        });

        // The nested scan makes one comparison for each pair of house meter and recipient entry.
        for (int i = 0; i < sortedMeters.size(); i++){
            for (int j =0; j < currentMeterList.size(); j++){
                if (sortedMeters.get(i).Id.equalsIgnoreCase(currentMeterList.get(j).MeterId)){
                    sortedMeterList.add(currentMeterList.get(j));
                }
            }
        }

      return sortedMeterList;
    }
}
