/*
 * Declares payment method storage: bulk insert, two argument-free list reads, lookup by one code
 * and lookup by a list of codes.
 */
package app.dao2;

import java.util.List;

import si.ralsaren.vet.db_room.model.PaymentMethodsRoom;

public interface PaymentMethodsDao {
    void insert(List<PaymentMethodsRoom> paymentMethods);

    List<PaymentMethodsRoom> getAll();

    List<PaymentMethodsRoom> loadAll();

    PaymentMethodsRoom findByCode(String code);

    List<PaymentMethodsRoom> findAllByIds(List<String> codes);
}
