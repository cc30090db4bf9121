package si.ralsaren.vet.webservice.zalrerix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import android.content.Context;
import org.robolectric.RuntimeEnvironment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.zalrerix.ZalrerixLoginData;
import standin.registry.ZalrerixRegistryStandIn;

/** The registry's SOAP binding, as ZalrerixService builds it from the login data and the "zalrerix_url" setting. */
@RunWith(RobolectricTestRunner.class)
public class HoldingAnimalsBindingTest {
    private ZalrerixRegistryStandIn registry;

    @Before
    public void start() throws Exception {
        registry = new ZalrerixRegistryStandIn();
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("", Context.MODE_PRIVATE).edit()
                .putString(ZalrerixService.ZALRERIX_URL, registry.url()).commit();
    }

    @After
    public void stop() {
        registry.close();
    }

    @Test
    public void readsAHoldingsAnimals() throws Exception {
        getHoldingAnimalsResponse animals =
                new ZalrerixService(new ZalrerixLoginData("registry-vet", "registry-pass", null)).getHoldingAnimals(100200300L);
        assertEquals(4, animals.size());
        // Index 2 is the third animal, the one carrying an import country and a source holding.
        ZalrerixAnimal imported = animals.get(2);
        assertEquals(Long.valueOf(7003), imported.anmMid);
        assertEquals("04123458", imported.idAnimal);
        assertEquals("AT", imported.stateImport);
        assertEquals(Long.valueOf(100200999), imported.GMIDFrom);
        assertEquals(2022, imported.DBirth.getYear());
        // A missing departure reason reads back as null, while a present one (below) keeps its
        // text.
        assertNull(imported.reasonDeparture);
        assertEquals("SALE", animals.get(3).reasonDeparture);
        assertEquals("http://www.uvhvvr.gov.si/zalrerix/ws/HoldingAnimalsService/getHoldingAnimals", registry.actions.get(0));
    }

    @Test
    public void unknownHoldingIsAServiceFault() throws Exception {
        try {
            new ZalrerixService(new ZalrerixLoginData("registry-vet", "registry-pass", null)).getHoldingAnimals(999L);
            // Reached only if the call returned instead of throwing the fault.
            fail();
        } catch (serviceFault e) {
            assertEquals("KMG-404", e.errorMessage.code);
            // The fault's text becomes the exception's message.
            assertEquals("Holding not found", e.getMessage());
        }
    }

    @Test
    public void wrongPasswordIsAServiceFault() throws Exception {
        try {
            new ZalrerixService(new ZalrerixLoginData("registry-vet", "wrong", null)).getHoldingAnimals(100200300L);
            fail();
        } catch (serviceFault e) {
            assertEquals("AUTH-01", e.errorMessage.code);
        }
    }
}
