/*
 * Merges the config, user and play contracts into one interface for implementations.
 */
package com.garvato.business.template

interface ITemplateCore : ITemplateConfigCore, ITemplateUserCore, ITemplatePlayCore
