INSERT INTO tb_marca_veiculo (id_marca, nome_marca, observacao_marca) VALUES (9, 'Nissan', '');
INSERT INTO tb_modelo_veiculo (id_modelo, especie_veiculo_id, marca_veiculo_id, nome_modelo, observacao_modelo) VALUES (21, 1, 9, 'March', '');
INSERT INTO tb_modelo_veiculo (id_modelo, especie_veiculo_id, marca_veiculo_id, nome_modelo, observacao_modelo) VALUES (22, 1, 9, 'Versa', '');
