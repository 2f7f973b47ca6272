package com.belnevio.uba;

/**
 * The data part of one UBA event; each kind writes its own JSON object.
 */
public abstract class Payload implements SerializeToJson {
}
