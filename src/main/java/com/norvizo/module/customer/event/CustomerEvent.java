package com.norvizo.module.customer.event;

/**
 * EventBus event: a customer got a follow-up (customerType 1 new-house, 2 second-hand, 3 rent).
 */
public class CustomerEvent {

    private int customerType;
    private String customerId;

    public CustomerEvent(int customerType, String customerId) {
        this.customerType = customerType;
        this.customerId = customerId;
    }

    public int getCustomerType() {
        return customerType;
    }

    public String getCustomerId() {
        return customerId;
    }
}
