/*
 * Checks that the send button on the recipients tab fills a recipient's template with the current
 * reading and passes it on: a chooser around a mail intent for an email recipient, an sms: view
 * intent for one with a phone number, and a toast when the recipient has no value. Setup starts
 * the app with no server and gives the current house a one-tariff water meter read at 123.5 today;
 * each test adds recipients linked to it and taps send through tapSend.
 */
package ru.valrivik.hcs.ui.recipient;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

import ru.valrivik.hcs.R;
import ru.valrivik.hcs.TestSupport;
import ru.valrivik.hcs.dto.MeterDto;
import ru.valrivik.hcs.dto.ReadingDto;
import ru.valrivik.hcs.dto.RecepientDto;
import ru.valrivik.hcs.infrastructure.HcsApp;
import ru.valrivik.hcs.interfaces.IApplicationHouse;
import ru.valrivik.hcs.interfaces.IApplicationMeter;
import ru.valrivik.hcs.interfaces.IApplicationRecepient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J32: the recipients tab fills a recipient's template with the readings and hands it to a mail or SMS app. */
@RunWith(RobolectricTestRunner.class)
public class SendReadingsTest {
    private Activity main;
    private IApplicationHouse house;
    private IApplicationMeter meter;

    @Before
    public void startWithAReading() throws Exception {
        TestSupport.noServer();
        main = TestSupport.startApp();
        house = ((HcsApp) main.getApplication()).getCurrentHouse();
        MeterDto meterDto = new MeterDto();
        meterDto.Name = "Вода";
        meterDto.ResourceId = 1;
        meterDto.TariffTypeId = 1;
        meter = house.createDeviceMeter(meterDto);
        // The reading is dated now, so the subject's month and year are those of the test run.
        ReadingDto reading = ReadingDto.createNew(new Date());
        reading.R1 = 123.5;
        meter.createReading(reading);
        house.appendReadingToChain(reading);
        house.onReadingCreated(reading.Date);
    }

    @Test
    public void emailRecipientGetsTheFilledTemplateInAMailApp() {
        RecepientDto dto = new RecepientDto("УК", 0);
        dto.SendTypeId = 2;
        dto.Value = "uk@example.org";
        // SendTypeId 2 routes the recipient to mail; #Тема makes the first line the subject with
        // %MM.yyyy formatting the reading date, and the rest becomes the body, where #Фио gives
        // the house's name.
        dto.Template = "#Тема:Показания за #ДатаПоказания%MM.yyyy\n#Фио\n#ПоказанияСчетчиков";
        house.createRecepient(dto).createRecepientMeter(meter.getId(), null);

        tapSend(0);

        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("uk@example.org", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals("Показания за " + new SimpleDateFormat("MM.yyyy").format(new Date()), mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(house.getDto().Name + "\nВода: 123.5\n", mail.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void smsRecipientGetsAnSmsAppAndOneWithNoAddressGetsAToast() {
        RecepientDto sms = new RecepientDto("Водоканал", 0);
        // No SendTypeId is set here; this recipient gets an sms: URI holding the number, with the
        // text in the sms_body extra.
        sms.Value = "+79990001122";
        house.createRecepient(sms).createRecepientMeter(meter.getId(), null);
        // The second recipient has no Value, so its send shows the no-value toast and starts
        // nothing.
        IApplicationRecepient empty = house.createRecepient(new RecepientDto("Без адреса", 1));
        empty.createRecepientMeter(meter.getId(), null);

        tapSend(0);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("sms:+79990001122", intent.getDataString());
        // With no template the body is just the meter line, name and value, ending in a newline.
        assertEquals("Вода: 123.5\n", intent.getStringExtra("sms_body"));

        tapSend(1);
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals(main.getString(R.string.no_value_for_recepient), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPeriodAfterAReadingTokenStaysInTheMessage() {
        RecepientDto sms = new RecepientDto("Водоканал", 0);
        sms.Value = "+79990001122";
        house.createRecepient(sms).createRecepientMeter(meter.getId(), "#НазваниеСчетчика: #Т1. Итого #Т1%0.00.");

        tapSend(0);
        // The period right after #Т1 is kept as text, and %0.00 formats the same value with two
        // decimals as 123.50.
        assertEquals("Вода: 123.5. Итого 123.50.\n", shadowOf(main).getNextStartedActivity().getStringExtra("sms_body"));
    }

    private void tapSend(int row) {
        BottomNavigationView nav = main.findViewById(R.id.bottomNavigation);
        // The tab is switched only when needed, so repeated calls reuse the list already shown.
        if (nav.getSelectedItemId() != R.id.tab_recepients) {
            nav.setSelectedItemId(R.id.tab_recepients);
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        RecyclerView list = main.findViewById(R.id.rvRecepientSendList);
        // The list is measured and laid out at 1080 by 1920 so its rows get view holders; without
        // a layout findViewHolderForAdapterPosition would find none.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View send = list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.btnSend);
        // isShown fails if the button or any parent is hidden, so the tap goes only to a button a
        // user could reach.
        assertTrue(send.isShown());
        send.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
