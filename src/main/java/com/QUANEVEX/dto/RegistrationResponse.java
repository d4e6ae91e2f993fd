package com.QUANEVEX.dto;

import java.io.Serializable;

/**
 * The answer of the Registration call (JSON).
 */
public class RegistrationResponse implements Serializable {
}
