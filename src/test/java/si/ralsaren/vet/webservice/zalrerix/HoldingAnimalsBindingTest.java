package si.ralsaren.vet.webservice.zalrerix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import android.util.Base64;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.ksoap2.HeaderProperty;
import org.robolectric.RobolectricTestRunner;

import standin.registry.ZalrerixRegistryStandIn;

@RunWith(RobolectricTestRunner.class)
public class HoldingAnimalsBindingTest {
    private ZalrerixRegistryStandIn registry;
    private HoldingAnimalsServiceImplServiceSoapBinding binding;

    @Before
    public void start() throws Exception {
        registry = new ZalrerixRegistryStandIn();
        binding = new HoldingAnimalsServiceImplServiceSoapBinding(null, registry.url());
        binding.enableLogging = true;
        binding.httpHeaders.add(new HeaderProperty("Authorization", "Basic "
                + Base64.encodeToString("registry-vet:registry-pass".getBytes("UTF-8"), Base64.NO_WRAP)));
    }

    @After
    public void stop() {
        registry.close();
    }

    @Test
    public void readsAHoldingsAnimals() throws Exception {
        getHoldingAnimalsResponse animals = binding.getHoldingAnimals(100200300L);
        assertEquals(4, animals.size());
        ZalrerixAnimal third = animals.get(2);
        assertEquals(Long.valueOf(7003), third.anmMid);
        assertEquals("04123458", third.idAnimal);
        assertEquals("AT", third.stateImport);
        assertEquals(Long.valueOf(100200999), third.GMIDFrom);
        assertEquals(2022, third.DBirth.getYear());
        assertNull(third.reasonDeparture);
        assertEquals("SALE", animals.get(3).reasonDeparture);
    }

    @Test
    public void unknownHoldingIsAServiceFault() throws Exception {
        try {
            binding.getHoldingAnimals(999L);
            fail();
        } catch (serviceFault e) {
            assertEquals("KMG-404", e.errorMessage.code);
            assertEquals("Holding not found", e.faultstring);
        }
    }
}
